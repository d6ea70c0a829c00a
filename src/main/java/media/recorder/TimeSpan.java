package media.recorder;

/**
 * A duration split into whole minutes and the seconds left over.
 */
public final class TimeSpan {

    public final int minutes;
    public final int seconds;

    private TimeSpan(int minutes, int seconds) {
        this.minutes = minutes;
        this.seconds = seconds;
    }

    public static TimeSpan fromSeconds(int totalSeconds) {
        int total = Math.max(0, totalSeconds);
        return new TimeSpan(total / 60, total % 60);
    }
}
