// Stand-in for the platform's SubjectDto: only the properties this project reads.
package com.we.base.subject.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class SubjectDto {
    private long id;
    private String name;
}
