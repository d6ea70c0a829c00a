package backend;
final class StationOrders {
    static void register(Station s) {
    }
}
