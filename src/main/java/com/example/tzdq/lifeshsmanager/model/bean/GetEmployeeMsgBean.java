/*
 * Request bean holding one employeeId string, with a toString that prints it.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

public class GetEmployeeMsgBean extends BaseMsgBean {
    private String employeeId;

    @Override
    public String toString() {
        // Output looks like GetEmployeeMsgBean{employeeId='42'}, or employeeId='null' when unset.
        return "GetEmployeeMsgBean{" +
                "employeeId='" + employeeId + '\'' +
                '}';
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }
}
