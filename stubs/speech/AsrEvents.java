// Stand-in for the Baidu speech (ASR) SDK wrapper's recogniser-state interface; the app uses none of its members.
package speech;

public interface AsrEvents {
}
