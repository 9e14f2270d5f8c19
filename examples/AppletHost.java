// A short host for the game's applet, doing what a browser plug-in once did and no more:
//   java -cp target/fish-in-a-barrel-1.0.jar examples/AppletHost.java [name=value ...]
// The name=value arguments are the applet's parameters; its code base is the current folder.

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import Phy200.students_2016.taylor_jack.ejs_src_fishinaBarrelJackT.ShootingFishInBarrel_pkg.ShootingFishInBarrelApplet;

@SuppressWarnings("removal")
public class AppletHost {
  public static void main(String[] args) throws Exception {
    Map<String,String> parameters = new HashMap<>();
    for (String arg : args) {
      int equals = arg.indexOf('=');
      if (equals>0) parameters.put(arg.substring(0, equals), arg.substring(equals+1));
    }
    URL codeBase = new File(".").getCanonicalFile().toURI().toURL();
    ShootingFishInBarrelApplet applet = new ShootingFishInBarrelApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });

    JFrame frame = new JFrame("Applet host");
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.getContentPane().add(applet);
    applet.init();
    applet.start();
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
        frame.dispose();
        System.exit(0);
      }
    });
    frame.pack();
    frame.setVisible(true);
  }
}
