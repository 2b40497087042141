package com.heytap.pictorial.debug.download

import androidx.fragment.app.Fragment

/** The debug screen's download page, shown in ShellActivity; it calls no members of its own. */
class DownloadDebugFragment : Fragment()
