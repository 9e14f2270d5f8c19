// Stand-in for the Open Source Physics library (org.opensourcephysics.numerics.ode_solvers.rk): the Euler-Richardson (midpoint) scheme.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.nonstiff.MidpointIntegrator;
import org.opensourcephysics.numerics.ode_solvers.ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class EulerRichardson implements SolverEngine {
  public void step(ODE ode, double[] state, double h) {
    SolverEngine.handOn(new MidpointIntegrator(h), ode, state, h);
  }
}
