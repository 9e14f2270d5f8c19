// Stand-in for the EJS runtime library (org.colos.ejs.library.utils): a plain stand-in, the video tool is not loaded.
package org.colos.ejs.library.utils;

public class VideoUtil {
}
