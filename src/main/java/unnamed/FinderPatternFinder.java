package unnamed;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;

/**
 * Looks for a QR alignment pattern (set/clear/set runs of about one module each) inside a window
 * of the matrix. Candidates seen once are remembered; one seen twice is confirmed.
 */
public final class FinderPatternFinder {
    private final BitMatrix image;
    public final int startX;
    public final int startY;
    public final int width;
    public final int height;
    private final float moduleSize;
    public final ArrayList<ResultPoint> candidates = new ArrayList<>();
    private final ArrayList<Float> candidateSizes = new ArrayList<>();

    public FinderPatternFinder(BitMatrix image, int startX, int startY, int width, int height, float moduleSize) {
        this.image = image;
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.moduleSize = moduleSize;
    }

    public boolean foundPatternCross(int[] stateCount) {
        float maxVariance = moduleSize / 2.0f;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(moduleSize - stateCount[i]) >= maxVariance) {
                return false;
            }
        }
        return true;
    }

    private static float centerFromEnd(int[] stateCount, int end) {
        return (end - stateCount[2]) - stateCount[1] / 2.0f;
    }

    private float crossCheckVertical(int startI, int centerJ, int maxCount, int originalStateCountTotal) {
        int maxI = image.getHeight();
        int[] stateCount = new int[3];
        int i = startI;
        while (i >= 0 && image.get(centerJ, i) && stateCount[1] <= maxCount) {
            stateCount[1]++;
            i--;
        }
        if (i < 0 || stateCount[1] > maxCount) {
            return Float.NaN;
        }
        while (i >= 0 && !image.get(centerJ, i) && stateCount[0] <= maxCount) {
            stateCount[0]++;
            i--;
        }
        if (stateCount[0] > maxCount) {
            return Float.NaN;
        }
        i = startI + 1;
        while (i < maxI && image.get(centerJ, i) && stateCount[1] <= maxCount) {
            stateCount[1]++;
            i++;
        }
        if (i == maxI || stateCount[1] > maxCount) {
            return Float.NaN;
        }
        while (i < maxI && !image.get(centerJ, i) && stateCount[2] <= maxCount) {
            stateCount[2]++;
            i++;
        }
        if (stateCount[2] > maxCount) {
            return Float.NaN;
        }
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
        if (5 * Math.abs(stateCountTotal - originalStateCountTotal) >= 2 * originalStateCountTotal) {
            return Float.NaN;
        }
        return foundPatternCross(stateCount) ? centerFromEnd(stateCount, i) : Float.NaN;
    }

    /** Returns the confirmed centre when this run matches a remembered candidate, else null. */
    public ResultPoint handlePossibleCenter(int i, int j, int[] stateCount) {
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
        float centerJ = centerFromEnd(stateCount, j);
        float centerI = crossCheckVertical(i, (int) centerJ, 2 * stateCount[1], stateCountTotal);
        if (!Float.isNaN(centerI)) {
            float estimatedModuleSize = stateCountTotal / 3.0f;
            for (int k = 0; k < candidates.size(); k++) {
                ResultPoint center = candidates.get(k);
                float size = candidateSizes.get(k);
                if (Math.abs(centerI - center.getY()) <= estimatedModuleSize && Math.abs(centerJ - center.getX()) <= estimatedModuleSize) {
                    float sizeDiff = Math.abs(estimatedModuleSize - size);
                    if (sizeDiff <= 1.0f || sizeDiff <= size) {
                        return new ResultPoint((center.getX() + centerJ) / 2.0f, (center.getY() + centerI) / 2.0f);
                    }
                }
            }
            candidates.add(new ResultPoint(centerJ, centerI));
            candidateSizes.add(estimatedModuleSize);
        }
        return null;
    }
}
