package com.google.qrcode.mask;

import com.google.zxing.qrcode.encoder.ByteMatrix;

/**
 * Calculates the mask penalty scores of a QR code matrix.
 */
final class MaskPenaltyCalculator {

    // Run penalty - penalizes runs of five or more same-colored modules in rows and columns
    static int calculateRunPenalty(ByteMatrix matrix) {
        // The score is the row scan plus the column scan, so one run can count once in each
        // direction.
        return calculateRunPenaltyDirection(matrix, true)
                + calculateRunPenaltyDirection(matrix, false);
    }

    // Internal. Calculates run penalty in available direction
    private static int calculateRunPenaltyDirection(ByteMatrix matrix, boolean isHorizontal) {
        int penalty = 0;
        // Horizontal mode walks rows and then columns, and vertical mode swaps them. The array is
        // always indexed [row][column].
        int totalN = isHorizontal ? matrix.getHeight() : matrix.getWidth();
        int totalM = isHorizontal ? matrix.getWidth() : matrix.getHeight();
        int matrixN = totalN,
                matrixM = totalM;
        byte[][] matrixData = matrix.getArray();

        for (int i = 0; i < matrixN; ++i) {
            // If the first module happened to equal -1, runLength would still only rise from 0 to
            // 1, so each line's first run starts at length 1 either way.
            int runColor = -1;
            int runLength = 0;
            for (int j = 0; j < matrixM; ++j) {
                // Take next element in which we compute penalty
                byte currentColor = isHorizontal ? matrixData[i][j] : matrixData[j][i];

                // Extend the current run or start a new one
                if (currentColor == runColor) {
                    runLength++;
                }
                else {
                    // Color changed; close the previous run
                    if (runLength >= 5) {
                        // A run of 5 scores 3 and each extra module adds 1, so a run of 7 scores 3
                        // + 2 = 5.
                        penalty += 3 + (runLength - 5);
                    }

                    runColor = currentColor;
                    runLength = 1;
                }
            }
            // Close the run that reaches the end of the line
            if (runLength >= 5) {
                penalty += 3 + (runLength - 5);
            }
        }
        return penalty;
    }

    /**
     * Returns whether mask pattern 0 to 7 selects the module at (x, y). Any other pattern throws.
     */
    static boolean shouldApplyMask(int maskPattern, int x, int y) {
        switch (maskPattern) {

            case 0:
                return ((y + x) & 1) == 0;

            case 1:
                return (y & 1) == 0;

            case 2:
                return x % 3 == 0;

            case 3:
                return (y + x) % 3 == 0;

            case 4:
                // Integer division groups the modules into blocks of 2 by y and 3 by x.
                return (((y / 2) + (x / 3)) & 1) == 0;

            case 5:
                // For non-negative x and y, both terms are non-negative, so the sum is zero only
                // when both are.
                return (y * x) % 3 + ((y * x) & 1) == 0;

            case 6:
                return (((y * x) % 3 + ((y * x) & 1)) & 1) == 0;

            case 7:
                // "+" binds tighter than "&", so this tests the parity of the sum of both terms.
                return (((y + x) & 1) + ((y * x) % 3) & 1) == 0;

            default:
                throw new IllegalArgumentException("Invalid mask pattern: " +
                        String.valueOf(maskPattern));
        }
    }

    // Utility method for finder pattern detection
    private static boolean isRangeClear(byte[] bits, int first, int last) {
        // Properly handle out of bounds for quiet zone
        int start = Math.max(first, 0);
        int end = Math.min(last, bits.length);

        for (int i = start; i < end; ++i) {
            if (bits[i] == 1) {
                return false;
            }
        }

        return true;
    }

    // Utility method for finder pattern detection
    private static boolean isColumnRangeClear(byte[][] table, int x, int first, int last) {
        // Properly handle out of bounds for quiet zone
        int start = Math.max(first, 0);
        int end = Math.min(last, table.length);

        for (int i = start; i < end; ++i) {
            if (table[i][x] == 1) {
                return false;
            }
        }

        return true;
    }

    // Block penalty - penalized for having 2x2 blocks of the same color
    static int calculateBlockPenalty(ByteMatrix matrix) {
        byte[][] matrixData = matrix.getArray();
        int matrixM = matrix.getWidth();
        int matrixN = matrix.getHeight();

        int penalty = 0;
        // Windows overlap and each one scores separately. A single-colour 3x3 area holds 4
        // windows, so it scores 12.
        for (int i = 0; i < matrixN - 1; ++i) {
            byte[] array = matrixData[i];
            for (int j = 0; j < matrixM - 1; ++j) {
                byte a = array[j],
                        b = array[j + 1],
                        c = matrixData[i + 1][j],
                        d = matrixData[i + 1][j + 1];

                if (a == b && b == c && c == d) penalty++;
            }
        }
        return penalty * 3;
    }

    // Finder penalty - penalized for having a finder pattern-like patterns
    static int calculateFinderPenalty(ByteMatrix matrix) {
        byte[][] array = matrix.getArray();
        int n = matrix.getWidth(),
                total = matrix.getHeight();
        int penalty = 0;
        // horizontal and vertical
        for (int i = 0; i < total; ++i) {
            for (int j = 0; j < n; ++j) {
                byte[] row = array[i];
                // Local pattern is the Finder Pattern in QRCode specification
                if (j + 6 < n && row[j] == 1 &&
                        row[j + 1] == 0 &&
                        row[j + 2] == 1 &&
                        row[j + 3] == 1 &&
                        row[j + 4] == 1 &&
                        row[j + 5] == 0 &&
                        row[j + 6] == 1) {
                    // The pattern 1011101 scores when the four modules before it or after it are
                    // light. One match scores once, even if both sides are light.
                    if (isRangeClear(row, j - 4, j) || isRangeClear(row, j + 7, j + 11)) {
                        penalty++;
                    }
                }
                if (i + 6 < total && array[i][j] == 1 &&
                        array[i + 1][j] == 0 &&
                        array[i + 2][j] == 1 &&
                        array[i + 3][j] == 1 &&
                        array[i + 4][j] == 1 &&
                        array[i + 5][j] == 0 &&
                        array[i + 6][j] == 1) {
                    if (isColumnRangeClear(array, j, i - 4, i) ||
                            isColumnRangeClear(array, j, i + 7, i + 11)) {
                        penalty++;
                    }
                }
            }
        }
        // Each match is worth 40.
        return penalty * 40;
    }

    // Balance penalty - penalizes deviation from an even dark/light ratio
    static int calculateBalancePenalty(ByteMatrix matrix) {
        byte[][] array = matrix.getArray();
        int m = matrix.getWidth(),
                n = matrix.getHeight();

        int dark = 0;
        for (int i = 0; i < n; ++i) {
            byte[] row = array[i];
            for (int j = 0; j < m; ++j) {
                if (row[j] == 1) dark++;
            }
        }

        int total = (matrix.getHeight() * matrix.getWidth());

        // 10 points for every full 5% the dark ratio deviates from 50%
        return (( Math.abs( (dark << 1) - total) ) * 10 / total) * 10;
    }
}
