/*
 * Mutable holder for the deleteEmp string and an int position, both of which can be changed after
 * construction.
 */
package com.example.tzdq.lifeshsmanager.model.eventbus;

public class DeleteEmpEvent {
    private String deleteEmp;
    private  int position;
    public  DeleteEmpEvent(String deleteEmp,int position){
        this.deleteEmp=deleteEmp;
        this.position=position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Here position keeps Java's default of 0, the same value the two-argument form gives for the
     * first position.
     */
    public DeleteEmpEvent(String deleteEmp){
        this.deleteEmp=deleteEmp;
    }

    public String getDeleteEmp() {
        return deleteEmp;
    }

    public void setDeleteEmp(String deleteEmp) {
        this.deleteEmp = deleteEmp;
    }
}
