package com.ralmedor.ralmedor.bean;

import java.util.List;

/**
 * Code table (码单) of one contract (reply of contract/contract-package): the piece count, the
 * total quantity and one entry per package in packageList.
 */
public class CodeTableInfo {

    /**
     * total : 12
     * nums : 8.5
     * packageList : [{"name":"白橡","format":"25x150x3000","amount":"0.5","totalNum":"2.5","total":"5"}]
     */
    private String total;
    private String nums;
    private List<PackageListEntity> packageList;

    public String getTotal() {
        return total;
    }

    public String getNums() {
        return nums;
    }

    public List<PackageListEntity> getPackageList() {
        return packageList;
    }

    /**
     * One package: wood name, size, quantity per piece, package quantity and piece count.
     */
    public static class PackageListEntity {
        private String name;
        private String format;
        private String amount;
        private String totalNum;
        private String total;

        public String getName() {
            return name;
        }

        public String getFormat() {
            return format;
        }

        public String getAmount() {
            return amount;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public String getTotal() {
            return total;
        }
    }
}
