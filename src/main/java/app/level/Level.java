/*
 * Fixed levels with ranks 0 to 10, where odd ranks and LEVEL_10_STRICT are exclusive. VALUES is
 * indexed by rank, with LEVEL_10_STRICT as the extra entry at index 11.
 */
package app.level;

public class Level {
    public final static Level LEVEL_0 = new Level(0, false);
    public final static Level LEVEL_1 = new Level(1, true);
    public final static Level LEVEL_2 = new Level(2, false);
    public final static Level LEVEL_3 = new Level(3, true);
    public final static Level LEVEL_4 = new Level(4, false);
    public final static Level LEVEL_5 = new Level(5, true);
    public final static Level LEVEL_6 = new Level(6, false);
    public final static Level LEVEL_7 = new Level(7, true);
    public final static Level LEVEL_8 = new Level(8, false);
    public final static Level LEVEL_9 = new Level(9, true);
    public final static Level LEVEL_10 = new Level(10, false);
    public final static Level LEVEL_10_STRICT = new Level(10, true);

    public final static Level[] VALUES = new Level[]{LEVEL_0, LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_4,
            LEVEL_5, LEVEL_6, LEVEL_7, LEVEL_8, LEVEL_9, LEVEL_10, LEVEL_10_STRICT};

    public final int rank;
    public final boolean exclusive;

    public Level(int rank, boolean exclusive) {
        this.rank = rank;
        this.exclusive = exclusive;
    }

    /**
     * Due to operator precedence, this is true when the rank is lower, or when ranks are equal and
     * this level is non-exclusive or is LEVEL_9. So LEVEL_2.isBefore(LEVEL_2) is true but
     * LEVEL_3.isBefore(LEVEL_3) is false.
     */
    public boolean isBefore(Level level) {
        return (rank < level.rank)
                || (!exclusive || LEVEL_9 == this) && rank == level.rank;
    }

    /**
     * Exclusive levels return themselves. Others move up one index, so LEVEL_4 gives LEVEL_5 and
     * LEVEL_10 reads VALUES[11], giving LEVEL_10_STRICT.
     */
    public Level next() {
        return exclusive ? this : VALUES[rank + 1];
    }

    /**
     * Non-exclusive levels return themselves. An exclusive level steps down one rank, unless that
     * level is also exclusive, in which case it gives LEVEL_0. So LEVEL_5 gives LEVEL_4, while
     * LEVEL_10_STRICT reads VALUES[9], finds it exclusive, and gives LEVEL_0.
     */
    public Level previous() {
        return exclusive
                ? ((VALUES[rank - 1].exclusive) ? LEVEL_0 : VALUES[rank - 1]) : this;
    }

}
