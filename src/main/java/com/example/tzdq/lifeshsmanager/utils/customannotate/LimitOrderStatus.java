/*
 * An annotation for parameters with source retention. The compiler discards it, so only source
 * tools see it and it cannot be read at runtime.
 */
package com.example.tzdq.lifeshsmanager.utils.customannotate;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/*本类目的:注解订单状态范围*/
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.PARAMETER)
public @interface LimitOrderStatus {
    /**
     * The order states that the order lists ask for: 1 not finished, 3 finished.
     */
    enum OrderStatus {
        unFinish("1"), //未完成
        finish("3"), //已完成
        ;

        OrderStatus(String status) {
            this.status = status;
        }

        private String status;

        public String getStatus() {
            return status;
        }
    }

    OrderStatus OrderStatus() default OrderStatus.unFinish;//默认是未完成状态
}
