/*
 * Starts the game as main does, then checks the main window, the texts and shapes it draws, the
 * control bar's first values, the 32 fish on their grid, and the intro page window. A final wait
 * shows nothing plays before a click.
 */
package Phy200.students_2016.taylor_jack.ejs_src_fishinaBarrelJackT.ShootingFishInBarrel_pkg;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Frame;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

import org.junit.Test;

public class GameStartTest {
  @Test
  public void startsToItsWindowWithTheFishOnTheirGrid() throws Exception {
    String[] args = {};
    assertTrue(ShootingFishInBarrel._common_initialization(args)); // what main does
    ShootingFishInBarrel model = new ShootingFishInBarrel(args);
    ShootingFishInBarrelView view = model._view;

    JFrame frame = (JFrame) view.topFrame;
    assertTrue(frame.isVisible());
    assertEquals("Fish in a Barrel", frame.getTitle());
    // The main frame opens at 625 by 571 pixels.
    assertEquals(625, frame.getWidth());
    assertEquals(571, frame.getHeight());
    assertTrue(view.drawingPanel.isShowing());

    assertEquals(Color.RED, view.fishContainer.lineColor);
    assertEquals(10, view.fishContainer.sizeX, 0);
    assertEquals("Click to Play!", view.clickToPlay.text);
    assertEquals("Hit Restart for a New Game", view.newGame.text);
    assertEquals("Aim with L/R Arrow Keys", view.arrowKeys.text);
    assertEquals("Shoot with Space Bar", view.spaceBar.text);
    assertEquals(5, view.cannonBarrel.x, 0);
    assertEquals(0, view.cannonBarrel.angle, 1e-12); // hanging straight down
    assertFalse(view.projSpear.visible);
    assertFalse(view.winText.visible);
    assertNotNull("fish image", view.fishSet.image);

    assertEquals("0.00", view.timerField.getText());
    assertEquals("# of Fish =", view.npLabel.getText());
    assertEquals("32", view.npNum.getText());
    assertEquals("0.5", view.fishgField.getText());
    assertEquals("0", view.scoreField.getText());
    assertEquals("ReadMe", view.readMe.getText());
    assertTrue(view.resetButton.isShowing());

    assertEquals(32, view.fishSet.numberOfElements);
    // The view's fish set shows the model's grid: fish 11 is at column 3, row 1, so (4.2, 1.8).
    for (int i=0; i<32; i++) {
      assertEquals(0.6 + 1.2*(i%8), view.fishSet.xs[i], 1e-9);
      assertEquals(0.6 + 1.2*(i/8), view.fishSet.ys[i], 1e-9);
      assertTrue(view.fishSet.visibles[i]);
    }

    JFrame intro = null;
    // The intro window is found by its title among the visible frames; its page is the editor
    // inside the scroll pane that is its first component.
    for (Frame window : Frame.getFrames()) if (window.isVisible() && "Intro Page".equals(window.getTitle())) intro = (JFrame) window;
    assertNotNull("Intro Page window", intro);
    assertEquals(693, intro.getWidth());
    assertEquals(502, intro.getHeight());
    JEditorPane page = (JEditorPane) ((JScrollPane) intro.getContentPane().getComponent(0)).getViewport().getView();
    assertTrue(page.getPage().toString().endsWith("ShootingFishInBarrel_Intro_1.html"));

    // Without a click, the timer has not started 300 ms later and t is still zero.
    Thread.sleep(300);
    assertFalse("paused until a click", model._simulation.isPlaying());
    assertEquals(0, model.t, 0);
  }
}
