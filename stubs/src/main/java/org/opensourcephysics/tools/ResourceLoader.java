// Stand-in for the Open Source Physics library (org.opensourcephysics.tools): finds the model's resources.
package org.opensourcephysics.tools;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * A search path is a folder of the class path (a leading / is the class path's root), a file
 * folder, or a URL prefix.
 */
public class ResourceLoader {
  static private final List<String> searchPaths = new ArrayList<String>();

  static public void addSearchPath(String path) {
    if (path!=null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  /** A folder of the applet's class path */
  static public void addAppletSearchPath(String path) { addSearchPath(path); }

  /**
   * The URL of a resource, or null. A name like "./x" is tried under each search path in the
   * order they were added; any other name is tried as it is first.
   */
  static public URL getURL(String name) {
    boolean relative = name.startsWith("./");
    String plain = relative ? name.substring(2) : name;
    URL url = relative ? null : find(name);
    for (int i=0; url==null && i<searchPaths.size(); i++) url = find(searchPaths.get(i)+plain);
    return url!=null ? url : find(plain);
  }

  static private URL find(String path) {
    try {
      if (path.matches("[a-zA-Z][a-zA-Z0-9+.-]+:.*")) {
        URL url = new URL(path.replace(" ", "%20"));
        try (InputStream stream = url.openStream()) { return url; }
      }
      ClassLoader loader = ResourceLoader.class.getClassLoader();
      URL url = loader.getResource(path.startsWith("/") ? path.substring(1) : path);
      if (url!=null) return url;
      File file = new File(path);
      return file.exists() ? file.toURI().toURL() : null;
    } catch (Exception exc) { return null; }
  }
}
