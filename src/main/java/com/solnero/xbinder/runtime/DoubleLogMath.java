/*
 * Computes integer floor logarithms in base 2 and base 10 for positive finite values, and powers
 * of ten by repeated squaring. intLog10 starts from the binary exponent that intLog2(double) reads
 * from the IEEE bits. It scales that into a decimal estimate and corrects it with one pow10
 * comparison. pow10 takes its squared factors from powerTable.
 */
package com.solnero.xbinder.runtime;

class DoubleLogMath {
    /**
     * Entry k holds 10 raised to 2^k, the factor pow10 applies when bit k of the exponent is set.
     */
    private static final double[] powerTable = {10.0, 100.0, 1E+4, 1E+8,
                                                1E+16, 1E+32, 1E+64, 1E+128, 1E+256};


    // position of the highest set bit, found by testing ever smaller bit masks
    public static int intLog2 (long input_param) {
      if (input_param <= 0) {
        throw new IllegalArgumentException("value must be non-zero positive");
      }
      // Example: for 5 the scan from the widest mask first hits 12&5, which is nonzero, so value
      // shifts by 2 to leave 1 and result becomes 2.
      long[] maskTable = {2, 12, 240, 65280, -65536L, -4294967296L};
      int[] shift = {1, 2, 4, 8, 16, 32};
      int result = 0;
      long value = input_param;

      for (int i = shift.length-1; i>=0; i--) {
          if ((value & maskTable[i]) != 0) {
              value >>= shift[i];
              result |= shift[i];
          }
      }

      return result;

    }


    public static int intLog10(double input_param) {
      if (input_param <= 0) {
        throw new IllegalArgumentException("value must be non-zero positive");
      }
      if (Double.isNaN(input_param)) {
        throw new IllegalArgumentException("NaN not allowed");
      }
      if (Double.isInfinite(input_param)) {
        throw new IllegalArgumentException("infinities not allowed");
      }

      // This resolves to the double overload, which gives the floor of log2 from the exponent
      // bits.
      int numInt2 = intLog2(input_param);
      //log10(2), i.e. 1/log2(10); only used to estimate the order of magnitude
      double log2val = 0.30102999566398119521373889472449;
      double estimate = numInt2 * log2val;
      int numDec = (int) estimate;
      //the cast truncates toward zero, so round negative estimates down
      if (estimate < 0 && estimate < numDec) {
        // Example: for 0.5, log2 is -1, so the estimate -0.301 truncates to 0 and is lowered here
        // to -1.
        numDec--;
      }

      //the estimate may be one too small; take the next exponent if the input reaches it
      int index = numDec+1;
      // Example: for 999, log2 is 9 and gives 2; since 999 < 1000 the result stays 2, while 1000
      // itself yields 3.
      if (input_param < pow10(index)) {
        return numDec;

      }

      return index;
    }


    public static int intLog2(double input_param) {
      if (input_param <= 0) {
        throw new IllegalArgumentException("value must be non-zero positive");
      }
      if (Double.isNaN(input_param)) {
        throw new IllegalArgumentException("NaN not allowed");
      }
      if (Double.isInfinite(input_param)) {
        throw new IllegalArgumentException("infinities not allowed");
      }

      long bits = Double.doubleToLongBits(input_param);
      // The sign bit is clear for the positive values accepted, so the shift leaves only the
      // biased exponent field.
      int unbiasedExp = (int)(bits >> 52);

      if (unbiasedExp == 0) {
        // A zero exponent field marks a subnormal, so the position of the highest mantissa bit is
        // used instead; the smallest positive double has bits 1, which gives 0-1074 = -1074.
        return intLog2(bits)-1074;
      }

      unbiasedExp -= 1023;
      return unbiasedExp;
    }

    public static double pow10(int exponent) {
      double result = 1;
      if (exponent == 0) {
        return 1;
      }

      // Negative exponents divide by each factor instead of multiplying.
      boolean canInvert = (exponent < 0);
      if (canInvert) {
        exponent = -exponent;
      }

      double valueSquared = 10;
      int tableIndex = 0;
      while (true) {
          // Example: for 5 (binary 101), result takes 10, skips 100, then takes 1E+4, giving 1E+5.
          if ((exponent & 1) == 1) {
              if (canInvert)
                  result /= valueSquared;
              else
                  result *= valueSquared;
          }
          if (exponent == 1)
              break;

          exponent >>= 1;
          if (tableIndex <= 7) {
              tableIndex++;
              valueSquared = powerTable[tableIndex];
          }
          else
              //beyond the table the square overflows to infinity
              valueSquared = valueSquared*valueSquared;
      }

      return result;
    }
}
