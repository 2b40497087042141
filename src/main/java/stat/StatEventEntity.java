/*
 * A plain record of a stat event's type, id, and start and end times.
 */
package stat;

public class StatEventEntity {
    public int type;
    public String eventId;
    public long startTime;
    public long endTime;
}
