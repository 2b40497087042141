/*
 * Reports a search_result event under event code 10010; the search type and query are passed as
 * arguments, not read from fields, and app_source is fixed to "app".
 */
package app.author;

import android.text.TextUtils;

import com.heytap.pictorial.coroutine.PDispatcher;
import com.heytap.pictorial.stats.StatEventBuilder;

import io.reactivex.Single;

public class SearchStats extends StatEvent<SearchStats> {

    /**
     * Only pageId comes from the instance; type and query are captured from the arguments and put
     * without emptiness checks before firing on PDispatcher's single-thread scheduler.
     */
    public void reportSearchResult(String type,String query){
        Single.fromCallable(() -> {
            StatEventBuilder builder = StatEventBuilder.create();
            builder.setEventCode("10010");
            builder.setEventName("search_result");
            if(!TextUtils.isEmpty(pageId)){
                builder.putString("pageid", pageId);
            }
            builder.putString("type", type);
            builder.putString("query", query);
            builder.putString("app_source", "app");
            builder.fire();
            return true;
        }).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe();
    }
}
