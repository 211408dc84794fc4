package unnamed;

public abstract class FinderPatternBase extends PatternReader {

  private static final float MIN_QUAD_RATIO = 0.7916667F;
  private static final float MAX_QUAD_RATIO = 0.89285713F;
  public final int[] quadCounts = new int[4];
  public final int[] patternCounts = new int[8];
  public final float[] quadScores = new float[4];
  public final float[] patternScores = new float[4];
  public final int[] leftHalf = new int[patternCounts.length / 2];
  public final int[] rightHalf = new int[patternCounts.length / 2];

  /**
   * Checks that the share of the first two counts lies in the accepted ratio range
   * and that no count is ten or more times the smallest one.
   */
  public static boolean isFinderPattern(int[] patternCounts) {
    int firstTwoSum = patternCounts[0] + patternCounts[1];
    int totalSum = firstTwoSum + patternCounts[2] + patternCounts[3];
    float firstPairRatio = (float) firstTwoSum / totalSum;
    if (firstPairRatio >= MIN_QUAD_RATIO && firstPairRatio <= MAX_QUAD_RATIO) {
      int minCount = Integer.MAX_VALUE;
      int maxCount = Integer.MIN_VALUE;
      for (int patternCount : patternCounts) {
        if (patternCount > maxCount) {
          maxCount = patternCount;
        }
        if (patternCount < minCount) {
          minCount = patternCount;
        }
      }
      return maxCount < 10 * minCount;
    }
    return false;
  }

  // Decrements the count whose error is the smallest.
  public static void decrementMinimum(int[] scaledCounts, float[] patternSizeError) {
    int minIndex = 0;
    float minError = patternSizeError[0];
    for (int i = 1; i < scaledCounts.length; i++) {
      if (patternSizeError[i] < minError) {
        minIndex = i;
        minError = patternSizeError[i];
      }
    }
    scaledCounts[minIndex]--;
  }

  // Increments the count whose error is the largest.
  public static void incrementMaximum(int[] scaledCounts, float[] patternSizeError) {
    int maxIndex = 0;
    float maxError = patternSizeError[0];
    for (int i = 1; i < scaledCounts.length; i++) {
      if (patternSizeError[i] > maxError) {
        maxIndex = i;
        maxError = patternSizeError[i];
      }
    }
    scaledCounts[maxIndex]++;
  }
}
