/*
 * Holds one PDF file's display strings and numeric sort keys, and supplies equality and ordering
 * over them. Identity is the name alone: equals and hashCode both read pdf_name, so sets and maps
 * treat same-named files at different paths as one entry. The nested Comparators sort by name,
 * creadtedTime or pdf_sizeL, each ascending and descending; only the long fields feed date and
 * size ordering, so pdf_date and pdf_size play no part in sorting.
 */
package com.talsavel.pdfsignature.model;

import java.util.Comparator;
import java.util.Objects;

/**
 * Class have details like name,date,size,path etc of a pdf file
 */

public class PDFFileModel {
    private String pdf_name, pdf_date, pdf_size, pdf_path;
    /**
     * Numeric sort keys read by the DATE and SIZE comparators; they stay 0 unless the six-argument
     * constructor or their setters fill them.
     */
    private long creadtedTime, pdf_sizeL;

    /**
     * Package-private and read by no comparison or equality check here.
     */
    double bytes;

    public PDFFileModel() {

    }

    public PDFFileModel(String pdf_path) {
        this.pdf_path = pdf_path;
    }

    public String getPdf_name() {
        return pdf_name;
    }

    public void setPdf_name(String pdf_name) {
        this.pdf_name = pdf_name;
    }

    public String getPdf_date() {
        return pdf_date;
    }

    public void setPdf_date(String pdf_date) {
        this.pdf_date = pdf_date;
    }

    public String getPdf_size() {
        return pdf_size;
    }

    public void setPdf_path(String pdf_path) {
        this.pdf_path = pdf_path;
    }

    public String getPdf_path() {
        return pdf_path;
    }

    /**
     * Leaves the long fields at 0, so objects built this way tie with each other under the date
     * and size comparators.
     */
    public PDFFileModel(String pdf_name, String pdf_date, String pdf_size, String pdf_path) {
        this.pdf_name = pdf_name;
        this.pdf_date = pdf_date;
        this.pdf_size = pdf_size;
        this.pdf_path = pdf_path;
    }

    /**
     * pdf_date is not set here and stays null unless setPdf_date is called.
     */
    public PDFFileModel(String pdf_name,long pdf_sizeL , long creadtedTime, double bytes, String pdf_size, String pdf_path) {
        this.pdf_name = pdf_name;
        this.pdf_sizeL = pdf_sizeL;
        this.creadtedTime = creadtedTime;
        this.pdf_size = pdf_size;
        this.pdf_path = pdf_path;
        this.bytes = bytes;
    }

    public void setPdf_size(String pdf_size) {
        this.pdf_size = pdf_size;
    }

    public long getCreadtedTime() {
        return creadtedTime;
    }

    public void setCreadtedTime(long creadtedTime) {
        this.creadtedTime = creadtedTime;
    }

    public long getPdf_sizeL() {
        return pdf_sizeL;
    }

    public void setPdf_sizeL(long pdf_sizeL) {
        this.pdf_sizeL = pdf_sizeL;
    }

    public double getBytes() {
        return bytes;
    }

    public void setBytes(double bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o)
            return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain PDFFileModel.
        if (o == null || getClass() != o.getClass())
            return false;

        // Requires this object's pdf_name to be non-null; a null name on the other object just
        // yields false.
        PDFFileModel pdfFileModel = (PDFFileModel) o;

        // Compare the names and return accordingly
        return pdf_name.equals(pdfFileModel.pdf_name);
    }

    @Override
    public int hashCode() {
        // Uses only pdf_name, matching equals, so equal objects share a hash.
        return Objects.hash(pdf_name);
    }

    public static class Comparators {
        public static Comparator<PDFFileModel> NAMEAes = new Comparator<PDFFileModel>() {
            public int compare(PDFFileModel o1, PDFFileModel o2) {
                // Natural String order is case-sensitive, so "Zeta" sorts before "alpha" because
                // uppercase letters have lower char values.
                return o1.getPdf_name().compareTo(o2.getPdf_name());
            }
        };

        public static Comparator<PDFFileModel> NAMEDes = new Comparator<PDFFileModel>() {
            public int compare(PDFFileModel o1, PDFFileModel o2) {
                return o2.getPdf_name().compareTo(o1.getPdf_name());
            }
        };

        public static Comparator<PDFFileModel> DATEAes = new Comparator<PDFFileModel>() {
            public int compare(PDFFileModel o1, PDFFileModel o2) {
                // Long.compare avoids the overflow that subtracting two large timestamps could
                // cause.
                return Long.compare(o1.getCreadtedTime(), o2.getCreadtedTime());
            }
        };

        public static Comparator<PDFFileModel> DATEDes = new Comparator<PDFFileModel>() {
            public int compare(PDFFileModel o1, PDFFileModel o2) {
                return Long.compare(o2.getCreadtedTime(), o1.getCreadtedTime());
            }
        };

        public static Comparator<PDFFileModel> SIZEAes = new Comparator<PDFFileModel>() {
            public int compare(PDFFileModel o1, PDFFileModel o2) {
                // Orders by the numeric pdf_sizeL, widened to double, not by the pdf_size display
                // string.
                return Double.compare(o1.getPdf_sizeL(), o2.getPdf_sizeL());
            }
        };

        public static Comparator<PDFFileModel> SIZEDes = new Comparator<PDFFileModel>() {
            public int compare(PDFFileModel o1, PDFFileModel o2) {
                // Swapping the arguments reverses the ascending size order.
                return Double.compare(o2.getPdf_sizeL(), o1.getPdf_sizeL());
            }
        };
    }

}
