package com.heytap.webview.extension.fragment;

import androidx.fragment.app.Fragment;

/**
 * Stands in for the web extension SDK's WebExtFragment: the fragment a web page is shown in; the
 * router names it by class (RouterData) and the host activity keeps a stack of them
 * (IFragmentHostInterface). The app calls none of its own members yet.
 */
public class WebExtFragment extends Fragment {
}
