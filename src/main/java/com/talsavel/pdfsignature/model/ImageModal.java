/*
 * Describes one stored image: display name, file path, size, a raw timestamp and an optional
 * content Uri. It can be passed between Android components as a Parcelable. Which field decides
 * identity depends on the device API level, and equals and hashCode make the same choice.
 */
package com.talsavel.pdfsignature.model;

import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.talsavel.pdfsignature.util.AppConstants;
import com.talsavel.pdfsignature.util.Constant;

import java.util.Objects;

public class ImageModal implements Parcelable {
    /**
     * Android uses this factory to rebuild instances from a Parcel. It delegates to the protected
     * Parcel constructor.
     */
    public static final Creator<ImageModal> CREATOR = new Creator<ImageModal>() {
        @Override
        public ImageModal createFromParcel(Parcel in) {
            return new ImageModal(in);
        }

        @Override
        public ImageModal[] newArray(int size) {
            return new ImageModal[size];
        }
    };
    public String name;
    public String file;
    public long dateAndTime;
    public long size;
    Uri uri;

    public ImageModal() {
    }

    public ImageModal(String file, String name, long size, long dateAndTime) {
        this.name = name;
        this.file = file;
        this.size = size;
        this.dateAndTime = dateAndTime;
    }

    /**
     * This is the only public constructor that sets the Uri. Objects built with the other
     * constructors keep a null uri until setUri is called.
     */
    public ImageModal(Uri uri, String file, String name, long size, long dateAndTime) {
        this.uri = uri;
        this.file = file;
        this.name = name;
        this.size = size;
        this.dateAndTime = dateAndTime;
    }

    /**
     * The fields are read in the same order writeToParcel writes them: name, file, dateAndTime,
     * size, uri. Changing the order on one side without the other corrupts every field read after
     * the change.
     */
    protected ImageModal(Parcel in) {
        name = in.readString();
        file = in.readString();
        dateAndTime = in.readLong();
        size = in.readLong();
        uri = in.readParcelable(Uri.class.getClassLoader());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    /**
     * Returns the timestamp as display text in Constant.FILE_DATE_FORMAT, not as a number. Use
     * getLongDateAndTime for sorting or arithmetic.
     */
    public String getDateAndTime() {
        return AppConstants.getFormattedDate(dateAndTime, Constant.FILE_DATE_FORMAT);
    }

    public void setDateAndTime(long dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    public long getLongDateAndTime() {
        return dateAndTime;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(file);
        dest.writeLong(dateAndTime);
        dest.writeLong(size);
        // The Uri is written as a nested Parcelable, with the caller's flags passed through.
        dest.writeParcelable(uri, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ImageModal modal = (ImageModal) o;
        // On API levels above Q, two models are equal when their Uris match; on older levels, when
        // their names match. For example, on an API-30 device two entries with the same name but
        // different Uris are not equal.
        return Objects.equals((Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) ? uri : name, (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) ? modal.uri : modal.name);
    }

    @Override
    public int hashCode() {
        // This hashes the same field that equals compares, so equal objects get equal hashes in
        // HashSet or HashMap on either API branch.
        return Objects.hashCode((Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) ? uri : name);
    }
}
