package backend;
final class StationMail {
    static void register(Station s) {
    }
}
