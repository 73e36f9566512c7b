// Stand-in for the platform's ClassDto: only the properties this project reads.
package com.we.base.classes.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ClassDto {
    private long id;
}
