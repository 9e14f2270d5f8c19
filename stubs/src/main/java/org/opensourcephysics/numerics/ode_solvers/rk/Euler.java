// Stand-in for the Open Source Physics library (org.opensourcephysics.numerics.ode_solvers.rk): the Euler scheme.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.nonstiff.EulerIntegrator;
import org.opensourcephysics.numerics.ode_solvers.ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class Euler implements SolverEngine {
  public void step(ODE ode, double[] state, double h) {
    SolverEngine.handOn(new EulerIntegrator(h), ode, state, h);
  }
}
