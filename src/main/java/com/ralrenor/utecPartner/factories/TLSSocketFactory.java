/*
 * Wraps the socket factory of a newly initialised SSLContext and passes the result of every
 * createSocket overload through enableTLS, so each SSL socket it returns also has TLS 1.1 and 1.2
 * on where supported. Cipher suite queries go straight to the delegate.
 */
package com.ralrenor.utecPartner.factories;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Socket factory for NetworkManager's HurlStack: TLS sockets with TLS 1.1 and 1.2 switched on
 * (older Android versions ship them off), trusting the platform's certificates. The stored keys
 * it is handed (PublicKeyManager's "encodedKeys") stay as they are: they are kept, not decoded.
 */
public class TLSSocketFactory extends SSLSocketFactory {

    /**
     * Missing entries are appended in this order, so the enabled list ends with TLSv1.1 and then
     * TLSv1.2.
     */
    private static final String[] TLS_PROTOCOLS = {"TLSv1.1", "TLSv1.2"};

    private final SSLSocketFactory delegate;
    public final ArrayList<String> publicKeys;

    public TLSSocketFactory(ArrayList<String> publicKeys) throws KeyManagementException, NoSuchAlgorithmException {
        this.publicKeys = publicKeys;
        SSLContext context = SSLContext.getInstance("TLS");
        // Null arguments select the installed default key managers, trust managers and random
        // source; a failure here leaves the constructor as a KeyManagementException.
        context.init(null, null, null);
        delegate = context.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket() throws IOException {
        return enableTLS(delegate.createSocket());
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over the socket s, which is already connected; with autoClose true, closing
        // the returned socket also closes s.
        return enableTLS(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTLS(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTLS(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTLS(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTLS(delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * Adds TLS 1.1 and 1.2, where the socket supports them, to the protocols it has enabled.
     */
    private Socket enableTLS(Socket socket) {
        // A socket that is not an SSLSocket is returned unchanged.
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            // Only supported names are added, because setEnabledProtocols rejects an unknown one
            // with IllegalArgumentException.
            List<String> supported = Arrays.asList(sslSocket.getSupportedProtocols());
            // Copied into an ArrayList because the Arrays.asList view has a fixed size, so add
            // would throw.
            List<String> enabled = new ArrayList<>(Arrays.asList(sslSocket.getEnabledProtocols()));
            for (String protocol : TLS_PROTOCOLS) {
                // Example: enabled {TLSv1} with supported {TLSv1, TLSv1.1, TLSv1.2} gives {TLSv1,
                // TLSv1.1, TLSv1.2}; a protocol already enabled is not added a second time, and
                // none is removed.
                if (supported.contains(protocol) && !enabled.contains(protocol)) {
                    enabled.add(protocol);
                }
            }
            sslSocket.setEnabledProtocols(enabled.toArray(new String[0]));
        }
        return socket;
    }
}
