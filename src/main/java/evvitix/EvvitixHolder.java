/*
 * Footer view holder that keeps the caller's feed item list, replacing the empty list made by the
 * field initializer.
 */
package evvitix;

import android.view.View;

import app.footer.FooterAdapter;

import com.cyberia.haokan.lehualock.business.evvitix.EvvitixPojo;

import java.util.ArrayList;

public class EvvitixHolder extends FooterAdapter.FooterHolder {
    public ArrayList<EvvitixPojo> feedItems = new ArrayList<>();

    public EvvitixHolder(View itemView, ArrayList<EvvitixPojo> items) {
        super(itemView);
        this.feedItems = items;
    }
}
