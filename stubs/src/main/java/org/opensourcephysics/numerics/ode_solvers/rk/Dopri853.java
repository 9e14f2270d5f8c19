// Stand-in for the Open Source Physics library (org.opensourcephysics.numerics.ode_solvers.rk): the Dormand-Prince 8(5,3) scheme, adapting its own steps within the step given.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.DormandPrince853Integrator;

public class Dopri853 extends CommonsMathRK {
  @Override
  protected FirstOrderIntegrator integrator(double h) { return new DormandPrince853Integrator(0, Math.abs(h), absolute, relative); }
}
