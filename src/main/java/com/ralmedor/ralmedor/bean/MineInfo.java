/*
 * Holds the user's profile as eight string fields, each with a getter and a setter, so a screen
 * can change values locally after loading. The snake_case field names match the server's keys.
 */
package com.ralmedor.ralmedor.bean;

/**
 * The logged-in user's profile, keys as the server spells them.
 */
public class MineInfo {
    private String name;
    /**
     * Image reference as text; loading the image is left to the caller.
     */
    private String img;
    /**
     * Names such as company_name must stay equal to the JSON keys for the fields to be filled.
     */
    private String company_name;
    private String department_name;
    private String email;
    private String phone;
    private String supervisor;
    private String job_name;

    public String getName() {
        return name;
    }

    /**
     * Setters change only this object; nothing here sends the change anywhere.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSupervisor() {
        return supervisor;
    }

    public void setSupervisor(String supervisor) {
        this.supervisor = supervisor;
    }

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }
}
