// Stand-in for com.dalreren.perftest.lib.plugin.IPlugin (perf SDK, not served): one of the SDK's monitoring plugins, known to PluginManager by its tag.
package com.dalreren.perftest.lib.plugin;

public interface IPlugin {
    String getTag();
}
