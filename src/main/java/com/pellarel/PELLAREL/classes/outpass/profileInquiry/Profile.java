/*
 * Holds a person's profile from a JSON inquiry response: names in Arabic and English, passport
 * data, status codes held as long ids, two flags and a nested File record. Gson fills each field
 * from the key in its annotation. Those keys mix capitalisation, such as BirthCountryId beside
 * educationId, so each must match the JSON exactly. writeToParcel and the protected constructor
 * write and read the same thirty-four values in one fixed sequence, and they delegate the nested
 * File to its own CREATOR.
 */
package com.pellarel.PELLAREL.classes.outpass.profileInquiry;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Profile implements Parcelable {

    /**
     * Numeric lookup ids such as this one are plain longs. When the key is missing from the JSON
     * the field stays at 0, which cannot be told apart from a real id of 0.
     */
    @SerializedName("BirthCountryId")
    private long mBirthCountryId;
    /**
     * Dates in this class are kept as the strings the JSON sends and are never parsed, so their
     * format is whatever the server uses.
     */
    @SerializedName("BirthDate")
    private String mBirthDate;
    @SerializedName("CreatedBy")
    private String mCreatedBy;
    @SerializedName("educationId")
    private long mEducationId;
    /**
     * Booleans are stored in the Parcel as a byte: writeToParcel writes 1 or 0, and the
     * constructor turns any nonzero byte back into true.
     */
    @SerializedName("Exists")
    private boolean mExists;
    @SerializedName("faithId")
    private long mFaithId;
    /**
     * File here resolves to the class in this same package; a single-type import of java.io.File
     * in this class would make the name refer to that class instead.
     */
    @SerializedName("file")
    private File mFile;
    /**
     * Kept separately from the file number inside mFile. Nothing here keeps the two in step, so
     * each holds only what its own JSON key supplied.
     */
    @SerializedName("FileNumber")
    private long mFileNumber;
    @SerializedName("FirstNameAR")
    private String mFirstNameAR;
    @SerializedName("FirstNameEN")
    private String mFirstNameEN;
    @SerializedName("GenderId")
    private long mGenderId;
    @SerializedName("IndividualNameAR")
    private String mIndividualNameAR;
    @SerializedName("IndividualNameEN")
    private String mIndividualNameEN;
    /**
     * Held as a string although named as an id, so any letters or leading zeros in it are kept.
     */
    @SerializedName("IndividualPPSId")
    private String mIndividualPPSId;
    @SerializedName("IsActive")
    private boolean mIsActive;
    @SerializedName("issueCountryGov")
    private long mIssueCountryGov;
    @SerializedName("LastNameAR")
    private String mLastNameAR;
    @SerializedName("LastNameEN")
    private String mLastNameEN;
    @SerializedName("LegalityStatusId")
    private long mLegalityStatusId;
    @SerializedName("motherNameAr")
    private String mMotherNameAr;
    @SerializedName("motherNameEn")
    private String mMotherNameEn;
    @SerializedName("PRSNationalityId")
    private long mPRSNationalityId;
    @SerializedName("PRVNationalityId")
    private long mPRVNationalityId;
    @SerializedName("PassportExpiryDate")
    private String mPassportExpiryDate;
    /**
     * Unlike the numeric country ids in this class, the passport issuing country arrives as a
     * string.
     */
    @SerializedName("PassportIssueCountry")
    private String mPassportIssueCountry;
    @SerializedName("PassportIssueDate")
    private String mPassportIssueDate;
    @SerializedName("PassportNo")
    private String mPassportNo;
    @SerializedName("passportType")
    private long mPassportType;
    @SerializedName("ProfessionId")
    private long mProfessionId;
    @SerializedName("ReligionId")
    private long mReligionId;
    @SerializedName("SecondNameAR")
    private String mSecondNameAR;
    @SerializedName("SecondNameEN")
    private String mSecondNameEN;
    @SerializedName("SocialStatusId")
    private long mSocialStatusId;
    /**
     * This is the last value in the Parcel layout. A field appended after it must also be written
     * last in writeToParcel and read last in the constructor.
     */
    @SerializedName("UDBNo")
    private long mUDBNo;

    /**
     * Reads the thirty-four values in exactly the order writeToParcel writes them. A Parcel
     * carries no field names, so a read out of order takes the bytes of another value. Swapping
     * two longs swaps their contents silently, while swapping a long with a string misaligns every
     * read after it.
     */
    protected Profile(Parcel in) {
        mBirthCountryId = in.readLong();
        mBirthDate = in.readString();
        mCreatedBy = in.readString();
        mEducationId = in.readLong();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        mExists = in.readByte() != 0;
        mFaithId = in.readLong();
        // The File class loader lets readParcelable find File.CREATOR, which in turn reads
        // FileNumberHeads and PersonSponsorInfo. A File written as null comes back as null.
        mFile = in.readParcelable(File.class.getClassLoader());
        mFileNumber = in.readLong();
        mFirstNameAR = in.readString();
        mFirstNameEN = in.readString();
        mGenderId = in.readLong();
        mIndividualNameAR = in.readString();
        mIndividualNameEN = in.readString();
        mIndividualPPSId = in.readString();
        mIsActive = in.readByte() != 0;
        mIssueCountryGov = in.readLong();
        mLastNameAR = in.readString();
        mLastNameEN = in.readString();
        mLegalityStatusId = in.readLong();
        mMotherNameAr = in.readString();
        mMotherNameEn = in.readString();
        mPRSNationalityId = in.readLong();
        mPRVNationalityId = in.readLong();
        mPassportExpiryDate = in.readString();
        mPassportIssueCountry = in.readString();
        mPassportIssueDate = in.readString();
        mPassportNo = in.readString();
        mPassportType = in.readLong();
        mProfessionId = in.readLong();
        mReligionId = in.readLong();
        mSecondNameAR = in.readString();
        mSecondNameEN = in.readString();
        mSocialStatusId = in.readLong();
        mUDBNo = in.readLong();
    }

    /**
     * Android finds this field by its exact name when unparcelling a Profile, for example from an
     * Intent extra. newArray serves the Parcel methods that read whole arrays of Profile.
     */
    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel in) {
            return new Profile(in);
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };

    public long getBirthCountryId() {
        return mBirthCountryId;
    }

    public String getBirthDate() {
        return mBirthDate;
    }

    public String getCreatedBy() {
        return mCreatedBy;
    }

    public long getEducationId() {
        return mEducationId;
    }

    public boolean getExists() {
        return mExists;
    }

    public long getFaithId() {
        return mFaithId;
    }

    public File getFile() {
        return mFile;
    }

    public long getFileNumber() {
        return mFileNumber;
    }

    public String getFirstNameAR() {
        return mFirstNameAR;
    }

    public String getFirstNameEN() {
        return mFirstNameEN;
    }

    public long getGenderId() {
        return mGenderId;
    }

    public String getIndividualNameAR() {
        return mIndividualNameAR;
    }

    public String getIndividualNameEN() {
        return mIndividualNameEN;
    }

    public String getIndividualPPSId() {
        return mIndividualPPSId;
    }

    public boolean getIsActive() {
        return mIsActive;
    }

    public long getIssueCountryGov() {
        return mIssueCountryGov;
    }

    public String getLastNameAR() {
        return mLastNameAR;
    }

    public String getLastNameEN() {
        return mLastNameEN;
    }

    public long getLegalityStatusId() {
        return mLegalityStatusId;
    }

    public String getMotherNameAr() {
        return mMotherNameAr;
    }

    public String getMotherNameEn() {
        return mMotherNameEn;
    }

    public long getPRSNationalityId() {
        return mPRSNationalityId;
    }

    public long getPRVNationalityId() {
        return mPRVNationalityId;
    }

    public String getPassportExpiryDate() {
        return mPassportExpiryDate;
    }

    public String getPassportIssueCountry() {
        return mPassportIssueCountry;
    }

    public String getPassportIssueDate() {
        return mPassportIssueDate;
    }

    public String getPassportNo() {
        return mPassportNo;
    }

    public long getPassportType() {
        return mPassportType;
    }

    public long getProfessionId() {
        return mProfessionId;
    }

    public long getReligionId() {
        return mReligionId;
    }

    public String getSecondNameAR() {
        return mSecondNameAR;
    }

    public String getSecondNameEN() {
        return mSecondNameEN;
    }

    public long getSocialStatusId() {
        return mSocialStatusId;
    }

    public long getUDBNo() {
        return mUDBNo;
    }

    public void setBirthCountryId(long birthCountryId) {
        mBirthCountryId = birthCountryId;
    }

    public void setBirthDate(String birthDate) {
        mBirthDate = birthDate;
    }

    public void setCreatedBy(String createdBy) {
        mCreatedBy = createdBy;
    }

    public void setEducationId(long educationId) {
        mEducationId = educationId;
    }

    public void setExists(boolean exists) {
        mExists = exists;
    }

    public void setFaithId(long faithId) {
        mFaithId = faithId;
    }

    public void setFile(File file) {
        mFile = file;
    }

    public void setFileNumber(long fileNumber) {
        mFileNumber = fileNumber;
    }

    public void setFirstNameAR(String firstNameAR) {
        mFirstNameAR = firstNameAR;
    }

    public void setFirstNameEN(String firstNameEN) {
        mFirstNameEN = firstNameEN;
    }

    public void setGenderId(long genderId) {
        mGenderId = genderId;
    }

    public void setIndividualNameAR(String individualNameAR) {
        mIndividualNameAR = individualNameAR;
    }

    public void setIndividualNameEN(String individualNameEN) {
        mIndividualNameEN = individualNameEN;
    }

    public void setIndividualPPSId(String individualPPSId) {
        mIndividualPPSId = individualPPSId;
    }

    public void setIsActive(boolean isActive) {
        mIsActive = isActive;
    }

    public void setIssueCountryGov(long issueCountryGov) {
        mIssueCountryGov = issueCountryGov;
    }

    public void setLastNameAR(String lastNameAR) {
        mLastNameAR = lastNameAR;
    }

    public void setLastNameEN(String lastNameEN) {
        mLastNameEN = lastNameEN;
    }

    public void setLegalityStatusId(long legalityStatusId) {
        mLegalityStatusId = legalityStatusId;
    }

    public void setMotherNameAr(String motherNameAr) {
        mMotherNameAr = motherNameAr;
    }

    public void setMotherNameEn(String motherNameEn) {
        mMotherNameEn = motherNameEn;
    }

    public void setPRSNationalityId(long PRSNationalityId) {
        mPRSNationalityId = PRSNationalityId;
    }

    public void setPRVNationalityId(long PRVNationalityId) {
        mPRVNationalityId = PRVNationalityId;
    }

    public void setPassportExpiryDate(String passportExpiryDate) {
        mPassportExpiryDate = passportExpiryDate;
    }

    public void setPassportIssueCountry(String passportIssueCountry) {
        mPassportIssueCountry = passportIssueCountry;
    }

    public void setPassportIssueDate(String passportIssueDate) {
        mPassportIssueDate = passportIssueDate;
    }

    public void setPassportNo(String passportNo) {
        mPassportNo = passportNo;
    }

    public void setPassportType(long passportType) {
        mPassportType = passportType;
    }

    public void setProfessionId(long professionId) {
        mProfessionId = professionId;
    }

    public void setReligionId(long religionId) {
        mReligionId = religionId;
    }

    public void setSecondNameAR(String secondNameAR) {
        mSecondNameAR = secondNameAR;
    }

    public void setSecondNameEN(String secondNameEN) {
        mSecondNameEN = secondNameEN;
    }

    public void setSocialStatusId(long socialStatusId) {
        mSocialStatusId = socialStatusId;
    }

    public void setUDBNo(long UDBNo) {
        mUDBNo = UDBNo;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, and that is the only content flag
        // this method reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the whole Parcel format for Profile. Changing it without the same
        // change in the constructor breaks every read after the first mismatch.
        dest.writeLong(mBirthCountryId);
        dest.writeString(mBirthDate);
        dest.writeString(mCreatedBy);
        dest.writeLong(mEducationId);
        // Written as one byte, 1 for true and 0 for false, to match the nonzero test in the
        // constructor.
        dest.writeByte((byte) (mExists ? 1 : 0));
        dest.writeLong(mFaithId);
        // flags are passed on so the nested File is written in the same context, such as whether
        // the Parcel is a return value.
        dest.writeParcelable(mFile, flags);
        dest.writeLong(mFileNumber);
        dest.writeString(mFirstNameAR);
        dest.writeString(mFirstNameEN);
        dest.writeLong(mGenderId);
        dest.writeString(mIndividualNameAR);
        dest.writeString(mIndividualNameEN);
        dest.writeString(mIndividualPPSId);
        dest.writeByte((byte) (mIsActive ? 1 : 0));
        dest.writeLong(mIssueCountryGov);
        dest.writeString(mLastNameAR);
        dest.writeString(mLastNameEN);
        dest.writeLong(mLegalityStatusId);
        dest.writeString(mMotherNameAr);
        dest.writeString(mMotherNameEn);
        dest.writeLong(mPRSNationalityId);
        dest.writeLong(mPRVNationalityId);
        dest.writeString(mPassportExpiryDate);
        dest.writeString(mPassportIssueCountry);
        dest.writeString(mPassportIssueDate);
        dest.writeString(mPassportNo);
        dest.writeLong(mPassportType);
        dest.writeLong(mProfessionId);
        dest.writeLong(mReligionId);
        dest.writeString(mSecondNameAR);
        dest.writeString(mSecondNameEN);
        dest.writeLong(mSocialStatusId);
        dest.writeLong(mUDBNo);
    }
}
