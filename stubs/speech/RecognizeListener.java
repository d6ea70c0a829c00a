// Stand-in for the Baidu speech (ASR) SDK wrapper's result listener; no engine runs here, so nothing is ever reported to it.
package speech;

public interface RecognizeListener {
}
