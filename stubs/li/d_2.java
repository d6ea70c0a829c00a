// Stand-in for MagicIndicator's pager title interface, under the shrunk names the app overrides: b() entering the selection, d() leaving it.
package li;

public interface d_2 {
    void b(int index, int totalCount, float enterPercent, boolean leftToRight);

    void d(int index, int totalCount, float leavePercent, boolean leftToRight);
}
