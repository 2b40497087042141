package gameinfo;

/**
 * A game's info with its publishing state (0 default, 1 published, 2 unpublished, as
 * GameInfoRequestWithUnpublished names them).
 */
public class GameInfoWithStateDto extends UnpublishedGameInfo {
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
