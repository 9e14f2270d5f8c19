/*
 * Starts the game in its other ways: as an applet in a host frame with parameters, through
 * getModelPane in a caller's frame, and with command options for look and feel, hidden views, the
 * server port, launcher mode and the screen. Several of these change static or system state, so
 * the @After method restores every flag, property and look and feel a test may set, besides
 * disposing the windows.
 */
package Phy200.students_2016.taylor_jack.ejs_src_fishinaBarrelJackT.ShootingFishInBarrel_pkg;

import static org.junit.Assert.*;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.JTextField;
import javax.swing.UIManager;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.After;
import org.junit.Assume;
import org.junit.Test;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

@SuppressWarnings("removal")
public class OtherStartsTest {
  @After
  public void close() throws Exception {
    // Undoes the -_noSwingView option, hidden windows, launcher mode, the chosen screen, both
    // properties and the look and feel, so that one test cannot change how the next starts.
    Game.closeAll();
    ShootingFishInBarrel._sSwingView = true;
    ControlWindow.setKeepHidden(false);
    OSPRuntime.setLauncherMode(false);
    EjsControl.setDefaultScreen(0);
    System.clearProperty("org.osp.launcher");
    System.clearProperty("screen");
    JFrame.setDefaultLookAndFeelDecorated(false);
    UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
  }

  /** The applet in a host frame, as examples/AppletHost.java starts it */
  private static ShootingFishInBarrelApplet host(Map<String,String> parameters) throws Exception {
    // The host's code base is the working folder.
    URL codeBase = new java.io.File(".").toURI().toURL();
    ShootingFishInBarrelApplet applet = new ShootingFishInBarrelApplet();
    // The stub serves the map's values as applet parameters, gives no applet context and ignores
    // resize requests.
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    JFrame frame = new JFrame("host");
    frame.getContentPane().add(applet);
    // init and start run before the frame is packed and shown, as in the host.
    applet.init();
    applet.start();
    frame.pack();
    frame.setVisible(true);
    return applet;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Component> T find(Component component, Class<T> type) {
    if (type.isInstance(component)) return (T) component;
    if (component instanceof Container) for (Component child : ((Container) component).getComponents()) {
      T found = find(child, type);
      if (found!=null) return found;
    }
    return null;
  }

  @Test
  public void theAppletPlaysInsideItsHostFrame() throws Exception {
    ShootingFishInBarrelApplet applet = host(Map.of());
    ShootingFishInBarrel model = (ShootingFishInBarrel) applet._model;
    // The drawing panel's window is the host frame, so the model's window content was moved into
    // the applet.
    assertSame(applet.getParentFrame(), javax.swing.SwingUtilities.getWindowAncestor(model._view.drawingPanel));
    assertTrue(model._view.drawingPanel.isShowing());
    Game.mouse(model, MouseEvent.MOUSE_PRESSED, 8, 8);
    assertTrue(model._simulation.isPlaying());
  }

  @Test
  public void theLocaleParameterSetsAKnownLocaleOnly() throws Exception {
    // A known locale code sets that locale; an unknown code leaves the default item.
    assertEquals(LocaleItem.getLocaleItem("es"), host(Map.of("locale", "es"))._simulation.getLocaleItem());
    assertTrue(host(Map.of("locale", "xx_QQ"))._simulation.getLocaleItem().isDefaultItem());
  }

  @Test
  public void aMoodleConnectionNeedsAllSixParameters() throws Exception {
    // The simulation's private moodle field is read by reflection: it is set with all six
    // parameters and stays null once context_id is removed.
    Map<String,String> all = Map.of("moodle_upload_file", "f", "ejsapp_id", "1", "user_id", "2", "context_id", "3", "language", "en", "username", "u");
    Field moodle = Simulation.class.getDeclaredField("moodle");
    moodle.setAccessible(true);
    assertNotNull(moodle.get(host(all)._simulation));
    Map<String,String> five = new java.util.HashMap<String,String>(all);
    five.remove("context_id");
    assertNull(moodle.get(host(five)._simulation));
  }

  @Test
  public void stoppingTheAppletEndsTheSimulation() throws Exception {
    ShootingFishInBarrelApplet applet = host(Map.of());
    ShootingFishInBarrel model = (ShootingFishInBarrel) applet._model;
    Game.edt(() -> model._play());
    // Stopping pauses the run and frees the model, so x is null and a later play no longer starts
    // it.
    applet.stop();
    assertFalse(model._simulation.isPlaying());
    assertNull(model.x);
    Game.edt(() -> model._play());
    assertFalse(model._simulation.isPlaying());
  }

  @Test
  public void getModelPaneGivesTheGameToACallersFrame() throws Exception {
    JFrame frame = new JFrame("caller");
    // The pane's preferred size equals the standalone frame's.
    JComponent pane = ShootingFishInBarrel.getModelPane(new String[0], frame);
    frame.getContentPane().add(pane);
    frame.pack();
    frame.setVisible(true);
    assertEquals(new java.awt.Dimension(625, 571), pane.getPreferredSize());
    DrawingPanel2D panel = find(pane, DrawingPanel2D.class);
    // The first text field found is taken as the timer field.
    JTextField time = find(pane, JTextField.class);
    assertTrue(panel.isShowing());
    // A press at pixel (5, 5) starts play; the loop waits up to 5 s for the timer field to leave
    // "0.00".
    Game.edt(() -> panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1)));
    for (int wait=0; wait<50 && "0.00".equals(time.getText()); wait++) Thread.sleep(100);
    assertNotEquals("0.00", time.getText());
  }

  @Test
  public void theLookAndFeelOptionsSetIt() throws Exception {
    // Starting again in the same test switches the look and feel from Metal to Nimbus and turns
    // off the frame decoration.
    ShootingFishInBarrel model = Game.start("-_lookAndFeel", "Metal", "-_decorateWindows");
    assertEquals("Metal", UIManager.getLookAndFeel().getName());
    assertEquals(JRootPane.FRAME, ((JFrame) model._view.topFrame).getRootPane().getWindowDecorationStyle());
    model = Game.start("-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows");
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    assertEquals(JRootPane.NONE, ((JFrame) model._view.topFrame).getRootPane().getWindowDecorationStyle());
  }

  @Test
  public void noSwingViewLeavesTheWindowsHidden() throws Exception {
    // With no Swing view no window shows, but stepping still advances t by 0.1.
    ShootingFishInBarrel model = Game.start("-_noSwingView");
    assertFalse(model._view.topFrame.isVisible());
    for (java.awt.Window window : java.awt.Window.getWindows()) assertFalse(window.isVisible());
    Game.steps(model, 1);
    assertEquals(0.1, model.t, 1e-9);
  }

  @Test
  public void theServerPortIsANumberOrMinusOne() {
    // A numeric port is kept; a non-number sets -1 and prints a NumberFormatException to standard
    // error.
    ShootingFishInBarrel._common_initialization(new String[] { "-_serverPort", "4321" });
    assertEquals(4321, ShootingFishInBarrel._getServerPort());
    PrintStream err = System.err;
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    System.setErr(new PrintStream(text, true));
    try {
      ShootingFishInBarrel._common_initialization(new String[] { "-_serverPort", "port" });
    } finally { System.setErr(err); }
    assertEquals(-1, ShootingFishInBarrel._getServerPort());
    assertTrue(text.toString().contains("NumberFormatException"));
  }

  @Test
  public void inLauncherModeClosingTheWindowKeepsTheJvm() throws Exception {
    // In launcher mode, closing the main window disposes it and ends the simulation, and the
    // test's JVM keeps running.
    System.setProperty("org.osp.launcher", "true");
    ShootingFishInBarrel model = Game.start();
    JFrame frame = (JFrame) model._view.topFrame;
    Game.edt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
    assertFalse(frame.isDisplayable());
    assertNull(model.x); // the simulation ended
  }

  @Test
  public void theScreenPropertyPicksTheScreen() throws Exception {
    // The test is skipped unless there are at least two screens; the property "screen" set to 1
    // opens the frame on the second device.
    Assume.assumeTrue(GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices().length>1);
    System.setProperty("screen", "1");
    ShootingFishInBarrel model = Game.start();
    assertSame(GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()[1],
               ((JFrame) model._view.topFrame).getGraphicsConfiguration().getDevice());
  }
}
