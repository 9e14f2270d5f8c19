/*
 * Plays the game's physics step by step: the timer, fish falling under g, wall bounces found by
 * events, fish-to-fish collisions, aiming and firing the harpoon, its reload and the win. Most
 * tests build a game with set fish through Game.oneFish, act by key or mouse, then run steps of
 * 0.1 by hand and compare the model's fields with values worked out from the motion.
 */
package Phy200.students_2016.taylor_jack.ejs_src_fishinaBarrelJackT.ShootingFishInBarrel_pkg;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import org.junit.After;
import org.junit.Test;

public class GamePlayTest {
  /**
   * The position error allowed where a step ends on an event.
   */
  private static final double TOLERANCE = 1e-5; // the events' own

  @After
  public void close() { Game.closeAll(); }

  @Test
  public void aClickPlaysAndTheTimeCountsUp() throws Exception {
    ShootingFishInBarrel model = Game.start();
    Game.mouse(model, MouseEvent.MOUSE_PRESSED, 8, 8);
    assertTrue(model._simulation.isPlaying());
    // Waits at most 50 * 100 ms for the real timer to reach t = 0.5.
    for (int wait=0; wait<50 && model.t<0.5; wait++) Thread.sleep(100);
    // Pausing first stops the timer from changing t between the reads; the field shows t with two
    // decimals.
    Game.edt(() -> model._pause());
    assertTrue(model.t>0);
    assertEquals(String.format(java.util.Locale.US, "%.2f", model.t), model._view.timerField.getText());
    double t = model.t;
    Game.steps(model, 3);
    assertEquals(t+0.3, model.t, 1e-9);
  }

  @Test
  public void fishFallWithGAndStayInsideTheWalls() throws Exception {
    ShootingFishInBarrel model = Game.oneFish(1, 5, 5, 0, 0);
    // From rest with g = 0.5, one second gives vy = -0.5 and a drop of g t² / 2 = 0.25.
    Game.edt(() -> model.g = 0.5);
    Game.steps(model, 10);
    assertEquals(5 - 0.25, model.y[0], 1e-9); // y0 - g t^2/2 at t = 1
    assertEquals(-0.5, model.vy[0], 1e-9);

    // A full game of 32 fish over 300 steps, or 30 s, keeps each fish centre between 0.3 and 9.7,
    // within the events' tolerance.
    ShootingFishInBarrel game = Game.start();
    for (int step=0; step<300; step++) {
      Game.steps(game, 1);
      for (int i=0; i<game.np; i++) {
        assertTrue("fish "+i+" x", game.x[i]>=0.3-TOLERANCE && game.x[i]<=9.7+TOLERANCE);
        assertTrue("fish "+i+" y", game.y[i]>=0.3-TOLERANCE && game.y[i]<=9.7+TOLERANCE);
      }
    }
  }

  @Test
  public void aWallBounceHappensWhereTheEventIsWithinItsTolerance() throws Exception {
    // Fish 0 reaches x = 0.3 half way through the step, then goes back at the same speed
    ShootingFishInBarrel model = Game.oneFish(1, 0.4, 5, -2, 0);
    // At speed 2 the fish covers 0.1 in the 0.05 s left after the bounce, back to 0.4, now moving
    // right.
    Game.steps(model, 1);
    assertEquals(2, model.vx[0], 0);
    assertEquals(0.4, model.x[0], 2*TOLERANCE);
  }

  @Test
  public void aWallEventWhoseValueStartsAtOrBelowZeroDoesNotFire() throws Exception {
    // The fish starts below the wall at 0.3, so it keeps moving left: 0.25 - 2 * 0.1 = 0.05.
    ShootingFishInBarrel model = Game.oneFish(1, 0.25, 5, -2, 0);
    Game.steps(model, 1);
    assertEquals(-2, model.vx[0], 0);
    assertEquals(0.05, model.x[0], 1e-9);
  }

  @Test
  public void twoFishCollideAndLeaveInOppositeDirections() throws Exception {
    ShootingFishInBarrel model = Game.oneFish(2, 3, 5, 1, 0);
    Game.edt(() -> {
      model.x[1] = 5;
      model.y[1] = 5;
      model.vx[1] = -1.5;
      model.vy[1] = 0;
    });
    Game.steps(model, 6); // they touch at t = 1.4/2.5 = 0.56
    // The fish come in at 1 and -1.5 but leave with equal and opposite velocities of speed 2.
    assertEquals(-model.vx[0], model.vx[1], 1e-12);
    assertEquals(-model.vy[0], model.vy[1], 1e-12);
    assertEquals(2, Math.hypot(model.vx[0], model.vy[0]), 1e-12);
  }

  @Test
  public void theArrowKeysTurnTheCannonAndItsBarrel() throws Exception {
    ShootingFishInBarrel model = Game.start();
    // Each right arrow lowers the angle by π/15 from 1.5π; the barrel's angle holds the sine of
    // the turn, here sin(π/15).
    Game.key(model, KeyEvent.VK_RIGHT);
    assertEquals(KeyEvent.VK_RIGHT, model.myKey);
    assertEquals(1.5*Math.PI - Math.PI/15, model.angle, 1e-12);
    assertEquals(Math.sin(Math.PI/15), model._view.cannonBarrel.angle, 1e-12);
    // Two left presses undo the right one and turn π/15 the other way.
    Game.key(model, KeyEvent.VK_LEFT);
    Game.key(model, KeyEvent.VK_LEFT);
    assertEquals(1.5*Math.PI + Math.PI/15, model.angle, 1e-12);
    assertEquals(Math.sin(-Math.PI/15), model._view.cannonBarrel.angle, 1e-12);
  }

  @Test
  public void spaceFiresTheHarpoonThatShootsAFish() throws Exception {
    ShootingFishInBarrel model = Game.oneFish(2, 5, 3, 0, 0);
    Game.edt(() -> { model.x[1] = 1; model.y[1] = 1; model.vx[1] = 0; model.vy[1] = 0; });
    Game.key(model, KeyEvent.VK_SPACE);
    assertTrue(model._view.projSpear.visible);
    Game.steps(model, 5);
    assertEquals(9.4 - 6*0.5 - 0.5*0.5*0.5, model.yProj, 1e-9); // the harpoon falls under gProjNext
    assertEquals(0, model.score);
    Game.steps(model, 5); // it reaches the fish at t = 0.9
    // Only the shot fish is hidden; the score becomes 1 in both the model and the field, and the
    // game is not won while fish 1 remains.
    assertFalse(model.vis[0]);
    assertTrue(model.vis[1]);
    assertEquals(1, model.score);
    assertEquals("1", model._view.scoreField.getText());
    assertFalse(model.winVis);
  }

  @Test
  public void aProjectileBounceStopsTheStepEarly() throws Exception {
    ShootingFishInBarrel model = Game.oneFish(1, 1, 1, 0, 0);
    // Eight right turns make the harpoon leave with a positive x speed, as the next assert checks.
    for (int i=0; i<8; i++) Game.key(model, KeyEvent.VK_RIGHT);
    Game.key(model, KeyEvent.VK_SPACE);
    assertTrue(model.xdotProj>0);
    Game.edt(() -> model.xProj = 10 - 0.02*model.xdotProj); // at the right wall in 0.02 s
    double[] advanced = new double[1];
    // A single ODE step is meant to cover 0.1, but it stops at the bounce 0.02 s in, returns that
    // time, and leaves the x speed reversed.
    Game.edt(() -> advanced[0] = model._getODE("Newton Law (Motion)").step());
    assertEquals(0.02, advanced[0], 1e-4);
    assertEquals(0.02, model.t, 1e-4);
    assertTrue(model.xdotProj<0);
  }

  @Test
  public void theHarpoonReloadsBelowTheBarrel() throws Exception {
    ShootingFishInBarrel model = Game.oneFish(1, 1, 1, 0, 0);
    Game.key(model, KeyEvent.VK_SPACE);
    // After 15 steps, at t = 1.5, the harpoon is below zero but still shown.
    Game.steps(model, 15); // y = -1 at t = 1.537
    assertTrue(model.yProj<0 && model.projVis);
    // The sixteenth step passes the reload point, putting the harpoon back at 9.4 at rest and
    // hiding it.
    Game.steps(model, 1);
    assertEquals(9.4, model.yProj, 0);
    assertEquals(0, model.ydotProjCur, 0);
    assertFalse(model.projVis);
    assertFalse(model._view.projSpear.visible);
  }

  @Test
  public void shootingTheLastFishWins() throws Exception {
    ShootingFishInBarrel model = Game.oneFish(1, 5, 3, 0, 0);
    // The real timer runs here, so the loop waits up to 10 s for the win.
    Game.mouse(model, MouseEvent.MOUSE_PRESSED, 8, 8);
    Game.key(model, KeyEvent.VK_SPACE);
    for (int wait=0; wait<100 && !model.winVis; wait++) Thread.sleep(100); // hit at t = 0.9
    assertTrue(model.winVis);
    assertFalse(model._simulation.isPlaying());
    assertTrue(model._view.winText.visible);
    // The win pauses the game and builds its text from model.t.
    assertEquals("Your Time Was "+model.t+"s!", model._view.winText.text);
  }
}
