// Stand-in for the Open Source Physics library (org.opensourcephysics.numerics.ode_solvers.rk): the classical fourth-order Runge-Kutta scheme.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.nonstiff.ClassicalRungeKuttaIntegrator;
import org.opensourcephysics.numerics.ode_solvers.ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class RK4 implements SolverEngine {
  public void step(ODE ode, double[] state, double h) {
    SolverEngine.handOn(new ClassicalRungeKuttaIntegrator(h), ode, state, h);
  }
}
