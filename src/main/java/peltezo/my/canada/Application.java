/*
 * Serializable holder for the applicant's lookup data, which lets it travel as the "Application"
 * intent extra read by viewStatus. StatusFetchTask posts its fields as form data. The save and
 * update listeners copy every field into a row of the application table. Identification type and
 * place of birth are kept twice: as an int code that is sent and compared, and as a display string
 * that is only stored.
 */
package peltezo.my.canada;

import java.io.Serializable;

public final class Application
    implements Serializable
{

    public Application()
    {
    }

    public final String getDateOfBirth()
    {
        return dateOfBirth;
    }

    public final String getIdentificationNumber()
    {
        return identificationNumber;
    }

    /**
     * This code, not the display string, is posted as identifierType and compared with the stored
     * row.
     */
    public final int getIdentificationType()
    {
        return identificationType;
    }

    public final String getIdentificationTypeString()
    {
        return identificationTypeString;
    }

    /**
     * This code, not the display string, is posted as countryOfBirth and compared with the stored
     * row.
     */
    public final int getPlaceOfBirth()
    {
        return placeOfBirth;
    }

    public final String getPlaceOfBirthString()
    {
        return placeOfBirthString;
    }

    public final String getSurname()
    {
        return surname;
    }

    public final void setDateOfBirth(String dateOfBirth)
    {
        this.dateOfBirth = dateOfBirth;
    }

    public final void setIdentificationNumber(String identificationNumber)
    {
        this.identificationNumber = identificationNumber;
    }

    public final void setIdentificationType(int identificationType)
    {
        this.identificationType = identificationType;
    }

    public final void setIdentificationTypeString(String identificationTypeString)
    {
        this.identificationTypeString = identificationTypeString;
    }

    public final void setPlaceOfBirth(int placeOfBirth)
    {
        this.placeOfBirth = placeOfBirth;
    }

    public final void setPlaceOfBirthString(String placeOfBirthString)
    {
        this.placeOfBirthString = placeOfBirthString;
    }

    public final void setSurname(String surname)
    {
        this.surname = surname;
    }

    /**
     * Free text; viewStatus compares it with the stored value using exact string equality.
     */
    private String dateOfBirth;
    private String identificationNumber;
    private int identificationType;
    private String identificationTypeString;
    private int placeOfBirth;
    private String placeOfBirthString;
    private String surname;
}
