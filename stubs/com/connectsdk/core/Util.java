// Stands in for Connect SDK's Util (com.connectsdk.core), which no registry serves.
package com.connectsdk.core;

import android.os.Handler;
import android.os.Looper;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** Threads (network work in the background, callbacks on the main thread) and XML reading. */
public final class Util {
    private static final ExecutorService background = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "connectsdk");
        t.setDaemon(true);
        return t;
    });

    private Util() { }

    public static void runOnUI(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void runInBackground(Runnable r) {
        background.execute(r);
    }

    /** Parses with namespaces, so elements are found by local name whatever their prefix. */
    public static Document parseXml(InputStream in) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(in);
    }

    /** Trimmed text of the first element with this local name under node, or null. */
    public static String text(Node node, String localName) {
        NodeList list = node.getNodeType() == Node.DOCUMENT_NODE
                ? ((Document) node).getElementsByTagNameNS("*", localName)
                : ((org.w3c.dom.Element) node).getElementsByTagNameNS("*", localName);
        return list.getLength() == 0 ? null : list.item(0).getTextContent().trim();
    }
}
