// Stand-in for the host editor (not the real host): a person on a proposal.
package edu.belsavel.apt.model;

public class Investigator {

    private String fHonorific;
    private String fFirstName;
    private String fMiddleInitial;
    private String fLastName;
    private String fSuffix;
    private Boolean fContact;

    public String getHonorific() { return fHonorific; }

    public void setHonorific(String honorific) { fHonorific = honorific; }

    public String getFirstName() { return fFirstName; }

    public void setFirstName(String firstName) { fFirstName = firstName; }

    public String getMiddleInitial() { return fMiddleInitial; }

    public void setMiddleInitial(String middleInitial) { fMiddleInitial = middleInitial; }

    public String getLastName() { return fLastName; }

    public void setLastName(String lastName) { fLastName = lastName; }

    public String getSuffix() { return fSuffix; }

    public void setSuffix(String suffix) { fSuffix = suffix; }

    public Boolean getContact() { return fContact; }

    public void setContact(Boolean contact) { fContact = contact; }
}
