package gameinfo;

/** What the mini-game server tells of a game that may not be published yet: its id (0 when none). */
public class UnpublishedGameInfo {
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
