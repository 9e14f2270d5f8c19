/*
 * Drives a running game's control bar, keys and mouse through the Game helper, then reads the
 * model's fields and the view's widgets to check the result. Each action runs on the Swing thread
 * and returns once handled, so the asserts see its effect. Steps are run by hand, each advancing t
 * by 0.1, and every window is disposed after each test.
 */
package Phy200.students_2016.taylor_jack.ejs_src_fishinaBarrelJackT.ShootingFishInBarrel_pkg;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

public class ControlBarTest {
  @After
  public void close() { Game.closeAll(); }

  /**
   * Sets the text and fires the field's action listeners in one Swing-thread task, as Enter would.
   */
  private static void enter(JTextField field, String text) throws Exception {
    Game.edt(() -> {
      field.setText(text);
      field.postActionEvent();
    });
  }

  @Test
  public void theResetButtonStartsANewGame() throws Exception {
    ShootingFishInBarrel model = Game.start();
    // Playing, turning the cannon and firing give the reset a turned angle, a flying harpoon and
    // some elapsed time to undo; the sleep lets the timer run a few steps.
    Game.mouse(model, MouseEvent.MOUSE_PRESSED, 8, 8);
    Game.key(model, KeyEvent.VK_RIGHT);
    Game.key(model, KeyEvent.VK_SPACE);
    Thread.sleep(300);
    // Showing the win text by hand checks that reset hides it as well.
    Game.edt(() -> model.winVis = true);
    Game.edt(() -> model._view.resetButton.doClick());
    assertFalse(model._simulation.isPlaying());
    assertEquals(0, model.t, 0);
    assertEquals(0, model.score);
    assertEquals("0.00", model._view.timerField.getText());
    // Reset lays fish on 8 columns and 4 rows, 1.2 apart from 0.6: fish 9 is at column 1, row 1,
    // so (1.8, 1.8), and each fish gets speed 2.
    for (int i=0; i<32; i++) {
      assertEquals(0.6 + 1.2*(i%8), model.x[i], 1e-9);
      assertEquals(0.6 + 1.2*(i/8), model.y[i], 1e-9);
      assertEquals(2, Math.hypot(model.vx[i], model.vy[i]), 1e-9);
      assertTrue(model.vis[i]);
    }
    assertEquals(1.5*Math.PI, model.angle, 0);
    assertEquals(9.4, model.yProj, 0);
    assertFalse(model.projVis);
    assertFalse(model._view.winText.visible);
  }

  @Test
  public void theNumberOfFishFieldStartsAGameWithThatManyClampedTo1To32() throws Exception {
    ShootingFishInBarrel model = Game.start();
    JTextField field = model._view.npNum;
    enter(field, "5");
    assertEquals(5, model.np);
    assertEquals(5, model._view.fishSet.numberOfElements);
    // Values above 32 or below 1 are clamped and written back into the field; after the text
    // "many" both the model and the field still read 1.
    enter(field, "50");
    assertEquals(32, model.np);
    assertEquals("32", field.getText());
    enter(field, "0");
    assertEquals(1, model.np);
    assertEquals("1", field.getText());
    enter(field, "many");
    assertEquals(1, model.np);
    assertEquals("1", field.getText());
  }

  @Test
  public void theFishGFieldChangesTheFallAtOnce() throws Exception {
    // With fish gravity at zero and the fish at rest, the new g of 2 gives vy = -2 * 0.1 = -0.2
    // after one step, without a reset.
    ShootingFishInBarrel model = Game.oneFish(1, 5, 5, 0, 0);
    enter(model._view.fishgField, "2");
    assertEquals(2, model.g, 0);
    assertEquals("2.0", model._view.fishgField.getText());
    Game.steps(model, 1);
    assertEquals(-0.2, model.vy[0], 1e-9);
  }

  @Test
  public void readMeOpensTheShippedDocumentOrSaysWhyNot() throws Exception {
    ShootingFishInBarrel model = Game.start();
    PrintStream err = System.err;
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    // The old stream is restored in finally so that a throw cannot leave later output in this
    // buffer.
    System.setErr(new PrintStream(text, true));
    try {
      Game.edt(() -> model._view.readMe.doClick());
    } finally { System.setErr(err); }
    // Opened, or no application here to open the document that was found
    assertTrue(text.toString(), text.size()==0 || text.toString().contains("FishinaBarrel Descriptor.pdf"));
    // A step still adds 0.1 to t after ReadMe, so the button leaves the run usable.
    Game.steps(model, 1);
    assertEquals(0.1, model.t, 1e-9);
  }

  @Test
  public void aDraggedFishReachesTheModelAndMovesOnFromThere() throws Exception {
    // A press on the fish grabs it rather than playing. The 0.05 allowance covers the pixel
    // rounding of the world points. After one step x grows by vx * 0.1 = 0.1 and y stays the same,
    // so the drag kept the velocity.
    ShootingFishInBarrel model = Game.oneFish(1, 0.6, 0.6, 1, 0);
    Game.mouse(model, MouseEvent.MOUSE_PRESSED, 0.6, 0.6);
    Game.mouse(model, MouseEvent.MOUSE_DRAGGED, 3, 4);
    Game.mouse(model, MouseEvent.MOUSE_DRAGGED, 5, 5);
    Game.mouse(model, MouseEvent.MOUSE_RELEASED, 5, 5);
    assertFalse("a press on a fish does not play", model._simulation.isPlaying());
    assertEquals(5, model.x[0], 0.05);
    assertEquals(5, model.y[0], 0.05);
    double x = model.x[0], y = model.y[0];
    Game.steps(model, 1);
    assertEquals(x + 0.1, model.x[0], 1e-9);
    assertEquals(y, model.y[0], 1e-9);
  }
}
