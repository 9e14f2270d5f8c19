// Stand-in for the Open Source Physics library (org.opensourcephysics.numerics.ode_solvers.rk): the Dormand-Prince 5(4) scheme, adapting its own steps within the step given.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.DormandPrince54Integrator;

public class Dopri5 extends CommonsMathRK {
  @Override
  protected FirstOrderIntegrator integrator(double h) { return new DormandPrince54Integrator(0, Math.abs(h), absolute, relative); }
}
