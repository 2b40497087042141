/*
 * Hosts the protocol screen: it copies the launching intent's "protocol" string into the arguments
 * of a new ProtocolFragment and places that fragment in the container view.
 */
package com.platform.spacesdk.ui.protocol;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.platform.spacesdk.R;
import com.platform.spacesdk.ui.BaseActivity;

public class ProtocolActivity extends BaseActivity {

  @SuppressLint("NewApi")
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("protocol"))) {
      finish();
    }
    super.onCreate(savedInstanceState);
    Fragment fragment = new ProtocolFragment();
    Bundle args = new Bundle();
    args.putString("protocol", getIntent().getStringExtra("protocol"));
    fragment.setArguments(args);
    // replace keeps a single protocol fragment in the container even when onCreate runs again.
    getSupportFragmentManager().beginTransaction().replace(R.id.container_view, fragment).commit();
  }

}
