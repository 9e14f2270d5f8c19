package Phy200.students_2016.taylor_jack.ejs_src_fishinaBarrelJackT.ShootingFishInBarrel_pkg;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** Test helper: starts the model as main does and drives its view on the Swing thread. */
class Game {
  interface Action { void run() throws Exception; }

  static ShootingFishInBarrel start(String... args) {
    ShootingFishInBarrel._common_initialization(args);
    return new ShootingFishInBarrel(args);
  }

  /** A new game with n fish and fish 0 at (x, y) with velocity (vx, vy), no fish gravity */
  static ShootingFishInBarrel oneFish(int n, double x, double y, double vx, double vy) throws Exception {
    ShootingFishInBarrel model = start();
    edt(() -> {
      model.np = n;
      model._initialize();
      model.g = 0;
      model.x[0] = x;
      model.y[0] = y;
      model.vx[0] = vx;
      model.vy[0] = vy;
    });
    return model;
  }

  static void edt(Action action) throws Exception {
    Exception[] failure = { null };
    SwingUtilities.invokeAndWait(() -> {
      try { action.run(); } catch (Exception exc) { failure[0] = exc; }
    });
    if (failure[0]!=null) throw failure[0];
  }

  static void steps(ShootingFishInBarrel model, int n) throws Exception {
    edt(() -> { for (int i=0; i<n; i++) model._simulation.step(); });
  }

  static void key(ShootingFishInBarrel model, int code) throws Exception {
    Component panel = model._view.drawingPanel;
    edt(() -> panel.dispatchEvent(new KeyEvent(panel, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED)));
  }

  /** A mouse event on the drawing panel at a world point */
  static void mouse(ShootingFishInBarrel model, int id, double x, double y) throws Exception {
    DrawingPanel2D panel = model._view.drawingPanel;
    int modifiers = id==MouseEvent.MOUSE_RELEASED ? 0 : InputEvent.BUTTON1_DOWN_MASK;
    edt(() -> panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), modifiers, panel.toPixelX(x), panel.toPixelY(y), 1, false, MouseEvent.BUTTON1)));
  }

  static void closeAll() {
    for (Window window : Window.getWindows()) window.dispose();
  }
}
