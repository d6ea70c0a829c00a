package app.signal;

/**
 * One observed cell: its id and the id of the source that reported it.
 */
public interface CellSample {

    long getCellId();

    int getSourceId();
}
