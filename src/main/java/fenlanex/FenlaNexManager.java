/*
 * Declares the factory contract for getting a VideoPlayer2 from a Context.
 */
package fenlanex;

import android.content.Context;

import app.video.VideoPlayer2;

public interface  FenlaNexManager {
    public VideoPlayer2 createFenlaNex(Context context);
}
