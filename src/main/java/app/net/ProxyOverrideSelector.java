/*
 * Wraps the default ProxySelector so connections to one host and port go direct, while every other
 * URI keeps the previous selector's choice. install reads the current default, wraps it and sets
 * the wrapper as the new default, so calling it again nests one wrapper inside another.
 */
package app.net;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Arrays;
import java.util.List;

import util.Preconditions;

/**
 * 自定义代理选择器, 用于绕过特定的host:port, 直接连接, 不使用代理.
 * 安装方法:
 * ProxyOverrideSelector.install(host, port);
 */
public class ProxyOverrideSelector extends ProxySelector {
    public static final List<Proxy> NO_PROXY_LIST = Arrays.asList(Proxy.NO_PROXY);
    public final ProxySelector delegate;
    public final String host;
    public final int port;

    public ProxyOverrideSelector(ProxySelector delegate, String host, int port) {
        this.delegate = Preconditions.requireNonNull(delegate);
        this.host = Preconditions.requireNonNull(host);
        this.port = port;
    }

    public static void install(String host, int port) {
        ProxySelector selector = ProxySelector.getDefault();
        ProxySelector newSelector = new ProxyOverrideSelector(selector, host, port);
        ProxySelector.setDefault(newSelector);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        // Failures are passed to the wrapped selector unchanged.
        delegate.connectFailed(uri, sa, ioe);
    }

    @Override
    public List<Proxy> select(URI uri) {
        return host.equals(uri.getHost()) && port == uri.getPort() ? NO_PROXY_LIST : delegate.select(uri);
    }
}
