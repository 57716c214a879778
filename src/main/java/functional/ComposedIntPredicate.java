/*
 * Combines two FailableIntPredicate instances into one, with the int mode given at construction
 * deciding how test() joins their results. Mode 0 delegates to FailableIntPredicates.testBoth, and
 * every other mode delegates to testEither. The and, negate and or overrides wrap this whole
 * object through FailableIntPredicates helpers, and every mode reaches the same helper call.
 */
package functional;

import org.apache.commons.lang3.function.FailableIntPredicate;

public final class ComposedIntPredicate implements FailableIntPredicate {
   // Selects how the two predicates are combined in test().
   public final int mode;
   public final FailableIntPredicate first;
   public final FailableIntPredicate second;

   public ComposedIntPredicate(FailableIntPredicate first, FailableIntPredicate second, int mode) {
      this.mode = mode;
      this.first = first;
      this.second = second;
   }

   @Override
   public final FailableIntPredicate and(FailableIntPredicate other) {
      switch(this.mode) {
      case 0:
         return FailableIntPredicates.and(this, other);
      default:
         return FailableIntPredicates.and(this, other);
      }
   }

   @Override
   public final FailableIntPredicate negate() {
      switch(this.mode) {
      case 0:
         return FailableIntPredicates.negate(this);
      default:
         return FailableIntPredicates.negate(this);
      }
   }

   @Override
   public final FailableIntPredicate or(FailableIntPredicate other) {
      switch(this.mode) {
      case 0:
         return FailableIntPredicates.or(this, other);
      default:
         return FailableIntPredicates.or(this, other);
      }
   }

   @Override
   public final boolean test(int value) {
      // Reads the fields into locals once, so the switch and the helper call both use the same
      // references.
      int m = this.mode;
      FailableIntPredicate second = this.second;
      FailableIntPredicate first = this.first;
      // Any mode other than 0, including negative values, falls to testEither.
      switch(m) {
      case 0:
         return FailableIntPredicates.testBoth(first, second, value);
      default:
         return FailableIntPredicates.testEither(first, second, value);
      }
   }
}
