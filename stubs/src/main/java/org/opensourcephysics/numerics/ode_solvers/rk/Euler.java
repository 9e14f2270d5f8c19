// Stand-in for the Open Source Physics library (org.opensourcephysics.numerics.ode_solvers.rk): the Euler scheme.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.EulerIntegrator;

public class Euler extends CommonsMathRK {
  @Override
  protected FirstOrderIntegrator integrator(double h) { return new EulerIntegrator(h); }
}
