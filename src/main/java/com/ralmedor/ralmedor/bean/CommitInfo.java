/*
 * Response model for a bag-number commit. It holds the completed and the failed bag numbers, each
 * wrapped in an object with a bagNo list, plus a count for each group.
 */
package com.ralmedor.ralmedor.bean;

import java.util.List;

public class CommitInfo {


    /**
     * completedBagNo : {"bagNo":["sdsdafasf"]}
     * errorBagNo : {"bagNo":[]}
     * error : 0
     * completed : 1
     */

    private CompletedBagNoEntity completedBagNo;
    /**
     * Typed List<?>, so it can hold whatever element type the response puts in the error list.
     */
    private ErrorBagNoEntity errorBagNo;
    /**
     * Counts stored beside the lists. In the sample, completed is 1, matching the one bag number
     * in completedBagNo, and error is 0, matching the empty error list.
     */
    private int completed;
    private int error;

    public CompletedBagNoEntity getCompletedBagNo() {
        return completedBagNo;
    }

    public void setCompletedBagNo(CompletedBagNoEntity completedBagNo) {
        this.completedBagNo = completedBagNo;
    }

    public ErrorBagNoEntity getErrorBagNo() {
        return errorBagNo;
    }

    public void setErrorBagNo(ErrorBagNoEntity errorBagNo) {
        this.errorBagNo = errorBagNo;
    }

    public int getCompleted() {
        return completed;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public static class CompletedBagNoEntity {
        private List<String> bagNo;

        public List<String> getBagNo() {
            return bagNo;
        }

        public void setBagNo(List<String> bagNo) {
            this.bagNo = bagNo;
        }
    }

    public static class ErrorBagNoEntity {
        private List<?> bagNo;

        public List<?> getBagNo() {
            return bagNo;
        }

        public void setBagNo(List<?> bagNo) {
            this.bagNo = bagNo;
        }
    }
}
