/*
 * Checks that an ODE engine chosen by name is loaded into the "Newton Law (Motion)" page and
 * solves the harpoon's fall, and that evolution pages can be switched off. The fall starts at 9.4
 * with a speed of 6 downward and a fall of 1 per second squared, so at t = 1 the height is 9.4 - 6
 * - 0.5 = 2.9.
 */
package Phy200.students_2016.taylor_jack.ejs_src_fishinaBarrelJackT.ShootingFishInBarrel_pkg;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;

public class EnginesAndPagesTest {
  private static final String ODE = "Newton Law (Motion)";

  @After
  public void close() { Game.closeAll(); }

  @Test
  public void eachEngineByNameGivesTheHarpoonsFallWithinItsAccuracy() throws Exception {
    // The fall is quadratic in t, so only Euler has a step error: h t / 2 = 0.1 * 1 / 2 = 0.05. An
    // infinite allowance leaves Velocity Verlet's height unchecked.
    Object[][] engines = { // name, class, largest error of y at t = 1 (Euler's is h t/2)
      {"Euler", "rk.Euler", 0.0501}, {"Euler-Richardson", "rk.EulerRichardson", 1e-9},
      {"Runge-Kutta", "rk.RK4", 1e-9}, {"Bogacki-Shampine", "rk.BogackiShampine23", 1e-9},
      {"Cash-Karp", "rk.CashKarp45", 1e-9}, {"Fehlberg 7(8)", "rk.Fehlberg78", 1e-9},
      {"Fehlberg 8", "rk.Fehlberg8", 1e-9}, {"Dormand-Prince 8", "rk.Dopri853", 1e-5},
      {"Dopri5", "rk.Dopri5", 1e-5}, {"Radau 5", "rk.Radau5", 1e-9},
      {"Velocity Verlet", "symplectic.VelocityVerlet", Double.POSITIVE_INFINITY} };
    PrintStream err = System.err;
    for (Object[] engine : engines) {
      ShootingFishInBarrel model = Game.oneFish(1, 1, 1, 0, 0);
      ByteArrayOutputStream text = new ByteArrayOutputStream();
      // The engine must load without printing anything to standard error; the stream is restored
      // even if the call throws.
      System.setErr(new PrintStream(text, true));
      try {
        // The call returns the full class name of the engine it installed.
        assertEquals("org.opensourcephysics.numerics.ode_solvers."+engine[1], model._setSolverClass(ODE, (String) engine[0]));
      } finally { System.setErr(err); }
      assertEquals(engine[0]+" loads", "", text.toString());
      Game.key(model, KeyEvent.VK_SPACE);
      Game.steps(model, 10);
      assertEquals(1, model.t, 1e-9);
      assertEquals((String) engine[0], 9.4 - 6 - 0.5, model.yProj, (Double) engine[2]);
      // Each round closes its own windows before the next model is built.
      Game.closeAll();
    }
    ShootingFishInBarrel model = Game.oneFish(1, 1, 1, 0, 0);
    // An unknown engine name gives null, and the next assert shows the engine that was already
    // installed still runs.
    assertNull(model._setSolverClass(ODE, "leapfrog"));
    Game.key(model, KeyEvent.VK_SPACE);
    Game.steps(model, 10);
    assertEquals(2.9, model.yProj, 1e-9); // the engine it had
  }

  @Test
  public void switchingPagesOffAndOn() throws Exception {
    // The fish is at x = 0.5 moving left at 2. With the left wall off, three steps carry it 0.6
    // left without a bounce.
    ShootingFishInBarrel model = Game.oneFish(1, 0.5, 5, -2, 0);
    // The event solver is the same object whether reached through the ODE or by page name.
    assertSame(model._getODE(ODE).getEventSolver(), model._getEventSolver(ODE));
    Game.edt(() -> model._setPageEnabled("left wall", false));
    Game.steps(model, 3);
    assertEquals(0.5 - 0.6, model.x[0], 1e-9); // out of the box on the left

    // With the motion page off, t still grows by 0.1 per step but the fish stays at -0.1.
    Game.edt(() -> model._setPageEnabled("Newton Law (Motion)", false));
    Game.steps(model, 3);
    assertEquals(0.3, model.t, 1e-9); // nothing moves
    assertEquals(-0.1, model.x[0], 1e-9);

    PrintStream out = System.out;
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    // An unknown page name is reported on standard output, which is captured here and restored in
    // finally.
    System.setOut(new PrintStream(text, true));
    try {
      model._setPageEnabled("the wall", true);
    } finally { System.setOut(out); }
    assertTrue(text.toString().contains("Page not found: the wall"));
  }
}
