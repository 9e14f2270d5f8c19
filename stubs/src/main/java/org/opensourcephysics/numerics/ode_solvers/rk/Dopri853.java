// Stand-in for the Open Source Physics library (org.opensourcephysics.numerics.ode_solvers.rk): the Dormand-Prince 8(5,3) scheme, adapting its own steps within the step given.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.nonstiff.DormandPrince853Integrator;
import org.opensourcephysics.numerics.ode_solvers.ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class Dopri853 implements SolverEngine {
  private double absolute = 1e-6, relative = 1e-6;

  @Override
  public void setTolerances(double absolute, double relative) {
    this.absolute = absolute;
    this.relative = relative;
  }

  public void step(ODE ode, double[] state, double h) {
    SolverEngine.handOn(new DormandPrince853Integrator(0, Math.abs(h), absolute, relative), ode, state, h);
  }
}
