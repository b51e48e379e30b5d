package peltezo.my.canada;

import java.io.Serializable;

/**
 * Form data for one status query. It is Serializable so viewStatus can read it from intent extras
 * under "Application".
 */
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
     * StatusFetchTask sends the numeric type and place codes. The confirm listeners save the
     * string forms alongside them.
     */
    public final int getIdentificationType()
    {
        return identificationType;
    }

    public final String getIdentificationTypeString()
    {
        return identificationTypeString;
    }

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

    public final void setDateOfBirth(String s)
    {
        dateOfBirth = s;
    }

    public final void setIdentificationNumber(String s)
    {
        identificationNumber = s;
    }

    public final void setIdentificationType(int i)
    {
        identificationType = i;
    }

    public final void setIdentificationTypeString(String s)
    {
        identificationTypeString = s;
    }

    public final void setPlaceOfBirth(int i)
    {
        placeOfBirth = i;
    }

    public final void setPlaceOfBirthString(String s)
    {
        placeOfBirthString = s;
    }

    public final void setSurname(String s)
    {
        surname = s;
    }

    private String dateOfBirth;
    private String identificationNumber;
    private int identificationType;
    private String identificationTypeString;
    private int placeOfBirth;
    private String placeOfBirthString;
    private String surname;
}
