/*
 * A plain record of a stat batch: its id, batch id, position-id string and effective tag; toString
 * prints all of them except id.
 */
package stat;

public class StatBatchEntity {

    public int id;
    public String batchId;
    public String acsPosIds;

    public int effectiveTag;

    @Override
    public String toString() {
        return "StatBatchEntity{" +
                "batchId=" + batchId +
                ",acsPosIds=" + acsPosIds +
                ", effectiveTag=" + effectiveTag +
                '}';
    }
}
